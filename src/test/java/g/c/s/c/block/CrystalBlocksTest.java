/*
 * Checks the registered crystal blocks against the in-memory World. It covers drops with and
 * without a loot table, the double slab, the crystal block's beacon and enchanting values, and
 * wall placement and updates. Registries are loaded once for all tests, while each test gets a
 * fresh, empty World. Wall states are compared as the letter strings that wall() builds.
 */
package g.c.s.c.block;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import g.c.s.c.item.CrystalItem;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrystalBlocksTest {
    /**
     * With an empty map, Block.func_220076_a in the stubs returns an empty list, so any stack that
     * drop() sees comes from the block's own fallback.
     */
    private static final LootContext.Builder NO_LOOT = new LootContext.Builder(Collections.emptyMap());
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final BlockState STONE = Blocks.field_150348_b.func_176223_P();
    private static final BlockState AIR = Blocks.field_150350_a.func_176223_P();
    /**
     * Facing north puts the gate on the north-south axis: ordinal / 2 gives 1 in
     * FenceGateBlock.func_220253_a. The tests therefore expect a wall on the gate's west side to
     * connect, and a wall on its south side not to.
     */
    private static final BlockState GATE_FACING_NORTH = new FenceGateBlock(Block.Properties.func_200945_a(Material.field_151576_e)).func_176223_P()
            .func_206870_a(FenceGateBlock.FACING, Direction.NORTH);

    private final World world = new World(DimensionType.field_223227_a_);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    private static ItemStack drop(BlockState state) {
        List<ItemStack> drops = state.func_177230_c().func_220076_a(state, NO_LOOT);
        // Exactly one stack is required, so a block that drops nothing or several stacks fails
        // here.
        assertEquals(1, drops.size());
        return drops.get(0);
    }

    /** The wall's set properties: Up (post), North, East, South, West, Liquid (waterlogged). */
    private static String wall(BlockState wall) {
        Property<?>[] properties = {WallBlock.field_176256_a, WallBlock.field_196409_a, WallBlock.field_196411_b, WallBlock.field_196413_c,
                WallBlock.field_196414_y, WallBlock.field_204514_u};
        StringBuilder set = new StringBuilder();
        for (int i = 0; i < properties.length; i++) {
            // Every wall property must be present, because an absent one reads as null and the
            // Boolean unboxing throws. For example, post, north, south and liquid set give "UNSL".
            if ((Boolean) wall.func_177229_b(properties[i])) {
                set.append("UNESWL".charAt(i));
            }
        }
        return set.toString();
    }

    private String place() {
        // The stub WallBlock returns its default state, "U", for placement, so any other result
        // reflects the crystal brick wall's own placement logic.
        return wall(((WallBlock) CrystalBrickWallBlock.block).func_196258_a(new BlockItemUseContext(world, POS)));
    }

    @Test
    void withoutLootTableEachBlockDropsItsFallback() {
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            ItemStack stack = drop(block.func_176223_P());
            // The ore must drop four crystal items and every other block one of itself; the stub
            // ItemStack accepts any registry entry, so a block compares directly.
            assertSame(block == CrystalOreBlock.block ? CrystalItem.block : block, stack.item);
            assertEquals(block == CrystalOreBlock.block ? 4 : 1, stack.count);
        }
    }

    @Test
    void lootTableResultWinsAndDoubleSlabDropsTwo() {
        List<ItemStack> loot = Collections.singletonList(new ItemStack(Blocks.field_150348_b, 3));
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            // assertSame checks that the loot table's list is returned as is, not copied or merged
            // with the fallback.
            assertSame(loot, block.func_220076_a(block.func_176223_P(), new LootContext.Builder(Collections.singletonMap(block, loot))));
        }
        // A double slab must drop a single stack of two.
        assertEquals(2, drop(CrystalBrickSlabBlock.block.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE)).count);
    }

    @Test
    void crystalBlockIsBeaconBaseWithEnchantPower() {
        BlockState state = CrystalBlockBlock.block.func_176223_P();
        // The base Block stub answers false and 0, so passing needs the crystal block to override
        // both.
        assertTrue(CrystalBlockBlock.block.isBeaconBase(state, world, POS, POS.func_177984_a()));
        assertEquals(2.5F, CrystalBlockBlock.block.getEnchantPowerBonus(state, world, POS));
    }

    @Test
    void placedWallConnectsToWallsGatesAlongAndSolidFacesAndTakesWater() {
        world.func_180501_a(POS.func_177978_c(), CrystalBrickWallBlock.block.func_176223_P(), 3);
        world.func_180501_a(POS.func_177974_f(), GATE_FACING_NORTH, 3);
        world.func_180501_a(POS.func_177968_d(), STONE, 3);
        world.setFluid(POS, Fluids.field_204546_a);
        // The cells around POS are a wall to the north, the gate to the east (crossing its axis),
        // stone to the south and air to the west, with water at POS itself. So N, E and S join, W
        // stays off, L is set, and with three sides joined the post shows.
        assertEquals("UNESL", place());
    }

    @Test
    void straightWallShowsPostOnlyUnderBlockAndGateAcrossDoesNotConnect() {
        world.func_180501_a(POS.func_177974_f(), CrystalBrickWallBlock.block.func_176223_P(), 3);
        world.func_180501_a(POS.func_177976_e(), CrystalBrickWallBlock.block.func_176223_P(), 3);
        world.func_180501_a(POS.func_177978_c(), GATE_FACING_NORTH, 3);
        // The walls are east and west, and the gate to the north lies along its axis. Only E and W
        // connect, and this straight run shows no post.
        assertEquals("EW", place());
        world.func_180501_a(POS.func_177984_a(), STONE, 3);
        // A solid block above brings the post back on the same straight run.
        assertEquals("UEW", place());
    }

    @Test
    void wallUpdateRecomputesOnlyTheChangedSideAndSchedulesWater() {
        WallBlock block = (WallBlock) CrystalBrickWallBlock.block;
        BlockState wall = block.func_176223_P().func_206870_a(WallBlock.field_176256_a, false).func_206870_a(WallBlock.field_196409_a, true)
                .func_206870_a(WallBlock.field_196413_c, true).func_206870_a(WallBlock.field_204514_u, true);
        // The start state has the post, north, south and liquid: "UNSL". Air arriving from the
        // north clears only N, and with S left alone the post stays: "USL".
        assertEquals("USL", wall(block.func_196271_a(wall, Direction.NORTH, AIR, world, POS, POS.func_177978_c())));
        world.func_180501_a(POS.func_177984_a(), STONE, 3);
        // An update from above keeps N even though the north cell holds air, which shows that only
        // the changed side is recomputed.
        assertEquals("UNSL", wall(block.func_196271_a(wall, Direction.UP, STONE, world, POS, POS.func_177984_a())));
        // A downward update must return the very same state instance.
        assertSame(wall, block.func_196271_a(wall, Direction.DOWN, AIR, world, POS, new BlockPos(0, 63, 0)));
        // Each of the three updates above saw a waterlogged state, so each scheduled water at POS
        // with delay 5, the tick rate the stub gives Fluids.field_204546_a.
        assertEquals(3, world.fluidTicks.size());
        for (Object[] tick : world.fluidTicks) {
            assertArrayEquals(new Object[] {POS, Fluids.field_204546_a, 5}, tick);
        }
        // With the liquid flag cleared, no tick may be scheduled, so the count stays at 3.
        block.func_196271_a(wall.func_206870_a(WallBlock.field_204514_u, false), Direction.NORTH, AIR, world, POS, POS.func_177978_c());
        assertEquals(3, world.fluidTicks.size());
    }
}
