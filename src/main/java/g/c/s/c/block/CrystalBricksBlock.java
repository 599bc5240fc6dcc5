/*
 * Defines a full crystal brick block and its block item as one mod element. initElements queues
 * one supplier for CustomBlock and one for a BlockItem built from the injected block field, so the
 * item supplier only works once that field has been filled. CustomBlock uses the same
 * func_200948_a values (3.25 and 10), sound and harvest settings as the slab, stairs and wall. It
 * returns true from func_225543_m_ for every state.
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@GcCrystalsModElements.ModElement.Tag
public class CrystalBricksBlock extends GcCrystalsModElements.ModElement {
    @ObjectHolder("gc_crystals_:crystal_bricks")
    public static final Block block = null;

    public CrystalBricksBlock(GcCrystalsModElements instance) {
        super(instance, 3);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        /**
         * The supplier in initElements builds a new CustomBlock each time it is invoked, each with
         * the same fixed Properties chain.
         */
        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_222475_v).func_200948_a(3.25f, 10f).func_200951_a(1)
                    .harvestLevel(2).harvestTool(ToolType.PICKAXE).func_200944_c());
            setRegistryName("crystal_bricks");
        }

        @OnlyIn(Dist.CLIENT)
        public boolean func_225543_m_(BlockState blockState) {
            return true;
        }

        @Override
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
            return MaterialColor.field_151671_v;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Non-empty loot from super is returned as it is; the fallback of one brick block is
            // used only for an empty list and never added to other drops.
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
