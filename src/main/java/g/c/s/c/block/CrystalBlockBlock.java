/*
 * Defines a block and its block item as one mod element. initElements adds two suppliers to the
 * shared elements lists: one builds CustomBlock and the other builds a BlockItem for it. The item
 * supplier reads the static block field, which Forge's ObjectHolder fills in only after the block
 * is registered, so that supplier must run after registration. CustomBlock fixes its properties in
 * its constructor and answers a few queries with constant values. It also has a drop fallback that
 * yields the block itself.
 */
package g.c.s.c.block;

import g.c.s.c.GcCrystalsModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@GcCrystalsModElements.ModElement.Tag
public class CrystalBlockBlock extends GcCrystalsModElements.ModElement {
    /**
     * Stays null until Forge injects the registered block matching the holder string, whose path
     * part matches the name set in CustomBlock's constructor; anything reading it earlier sees
     * null.
     */
    @ObjectHolder("gc_crystals_:crystal_block")
    public static final Block block = null;

    public CrystalBlockBlock(GcCrystalsModElements instance) {
        super(instance, 2);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_222475_v).func_200948_a(12f, 10f).func_200951_a(3)
                    .harvestLevel(2).harvestTool(ToolType.PICKAXE).func_200944_c());
            setRegistryName("crystal_block");
        }

        @Override
        public boolean isBeaconBase(BlockState state, IWorldReader world, BlockPos pos, BlockPos beacon) {
            return true;
        }

        @Override
        public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
            // Returns 2.5 for every state and position, without looking at the world or the
            // surrounding blocks.
            return 2.5F;
        }

        @Override
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
            return MaterialColor.field_151671_v;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // The fallback applies only when the inherited loot lookup gives an empty list; any
            // non-empty result is returned unchanged, and the fallback singleton list cannot be
            // modified by callers.
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
