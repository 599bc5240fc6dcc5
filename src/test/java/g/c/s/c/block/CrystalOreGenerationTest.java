/*
 * Runs the plains biome's first underground-ore feature once on a single chunk filled with a
 * chosen block, then counts the crystal ore it leaves. generate() fills the area, places with a
 * fixed Random(1) so every run gives the same result, and checks the feature's return value.
 * ores() then scans a wider box and checks each ore's state and height.
 */
package g.c.s.c.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CrystalOreGenerationTest {
    /**
     * X 32 and z -16 are multiples of 16, and the stub feature adds 0 to 15 to each of them, so
     * every vein origin lies in x 32..47 and z -16..-1.
     */
    private static final BlockPos CHUNK = new BlockPos(32, 0, -16);

    private static World generate(DimensionType type, BlockState filler, boolean placed) throws Exception {
        ModLoader.load();
        World world = new World(type);
        // The filler reaches 2 blocks past each chunk edge and up to y 49, leaving room for veins
        // that start near an edge.
        for (int x = -2; x < 18; x++)
            for (int y = 0; y < 50; y++)
                for (int z = -2; z < 18; z++)
                    world.func_180501_a(new BlockPos(CHUNK.x + x, y, CHUNK.z + z), filler, 2);
        assertEquals(placed, ForgeRegistries.BIOMES.getValue("minecraft:plains").func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).get(0)
                .func_222734_a(world, new ChunkGenerator(), new Random(1), CHUNK));
        return world;
    }

    private static int ores(World world) {
        int count = 0;
        // The scan reaches 2 blocks beyond the filler and up to y 63, so ore placed outside the
        // filled area is still counted and height-checked.
        for (int x = -4; x < 20; x++)
            for (int y = 0; y < 64; y++)
                for (int z = -4; z < 20; z++) {
                    BlockState state = world.func_180495_p(new BlockPos(CHUNK.x + x, y, CHUNK.z + z));
                    if (state.func_177230_c() == CrystalOreBlock.block) {
                        assertSame(CrystalOreBlock.block.func_176223_P(), state);
                        assertTrue(y >= 3 && y <= 46, "height " + y);
                        count++;
                    }
                }
        return count;
    }

    @Test
    void overworldStoneGetsAtMostFiveVeinsOfCrystalOre() throws Exception {
        int ores = ores(generate(DimensionType.field_223227_a_, Blocks.field_150348_b.func_176223_P(), true));
        // The test expects at least one ore block and at most 60 in total: five veins of up to 12
        // blocks each.
        assertTrue(ores > 0 && ores <= 5 * 12, ores + " ores");
    }

    @Test
    void netherAndOtherBlocksThanStoneGetNoOre() throws Exception {
        assertEquals(0, ores(generate(DimensionType.field_223228_b_, Blocks.field_150348_b.func_176223_P(), false)));
        assertEquals(0, ores(generate(DimensionType.field_223227_a_, CrystalBricksBlock.block.func_176223_P(), false)));
    }
}
