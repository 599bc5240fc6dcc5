/*
 * Defines a wall block and its block item as one mod element, with CustomBlock re-implementing how
 * the wall picks its connections. On placement, func_196258_a reads the neighbours at northPos,
 * eastPos, southPos and westPos and asks func_220113_a whether each can join. It then builds the
 * state from those four flags, the post flag and a fluid flag. When a neighbour changes,
 * func_196271_a recomputes only the changed side and keeps the other three from the current state.
 * Both paths share the same post rule, so they must be edited together.
 */
package g.c.s.c.block;

import g.c.s.c.GcCrystalsModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@GcCrystalsModElements.ModElement.Tag
public class CrystalBrickWallBlock extends GcCrystalsModElements.ModElement {
    @ObjectHolder("gc_crystals_:crystal_brick_wall")
    public static final Block block = null;

    public CrystalBrickWallBlock(GcCrystalsModElements instance) {
        super(instance, 6);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends WallBlock {
        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_222475_v).func_200948_a(3.25f, 10f).func_200951_a(1)
                    .harvestLevel(2).harvestTool(ToolType.PICKAXE).func_200944_c());
            setRegistryName("crystal_brick_wall");
        }

        /**
         * A neighbour joins when it is another WallBlock, or when it is a FenceGateBlock and
         * FenceGateBlock.func_220253_a accepts the given direction, or when sturdy is true and
         * func_220073_a returns false for its block. Because && binds tighter than ||, a wall or a
         * matching gate joins even when sturdy is false.
         */
        private boolean func_220113_a(BlockState state, boolean sturdy, Direction direction) {
            boolean connectable = state.func_177230_c() instanceof WallBlock
                    || state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
            return !func_220073_a(state.func_177230_c()) && sturdy || connectable;
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            IWorldReader world = context.func_195991_k();
            BlockPos pos = context.func_195995_a();
            IFluidState fluidState = world.func_204610_c(pos);
            BlockPos northPos = pos.func_177978_c();
            BlockPos eastPos = pos.func_177974_f();
            BlockPos southPos = pos.func_177968_d();
            BlockPos westPos = pos.func_177976_e();
            BlockState northState = world.func_180495_p(northPos);
            BlockState eastState = world.func_180495_p(eastPos);
            BlockState southState = world.func_180495_p(southPos);
            BlockState westState = world.func_180495_p(westPos);
            // Each neighbour is tested against the opposite face: northState with SOUTH, eastState
            // with WEST, and so on. The sturdy flag comes from func_224755_d on that same face.
            boolean north = this.func_220113_a(northState, northState.func_224755_d(world, northPos, Direction.SOUTH), Direction.SOUTH);
            boolean east = this.func_220113_a(eastState, eastState.func_224755_d(world, eastPos, Direction.WEST), Direction.WEST);
            boolean south = this.func_220113_a(southState, southState.func_224755_d(world, southPos, Direction.NORTH), Direction.NORTH);
            boolean west = this.func_220113_a(westState, westState.func_224755_d(world, westPos, Direction.EAST), Direction.EAST);
            // a post is shown unless the wall runs straight through
            boolean notStraight = (!north || east || !south || west) && (north || !east || south || !west);
            // Worked case: with north and south true and east and west false, both bracketed terms
            // are false, so notStraight is false and the post flag rests only on func_175623_d for
            // pos.func_177984_a(). With north and east true and the others false, notStraight is
            // true. field_204514_u is true only when fluidState.func_206886_c() equals
            // Fluids.field_204546_a.
            return this.func_176223_P().func_206870_a(field_176256_a, notStraight || !world.func_175623_d(pos.func_177984_a())).func_206870_a(field_196409_a, north).func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south).func_206870_a(field_196414_y, west).func_206870_a(field_204514_u, fluidState.func_206886_c() == Fluids.field_204546_a);
        }

        @Override
        public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
            // Runs before the direction check, so it happens on every update, DOWN included,
            // whenever the stored field_204514_u is true; the else branch carries that flag over
            // unchanged.
            if (state.func_177229_b(field_204514_u)) {
                world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
            }

            // Any other facing, UP included, takes the else branch, where UP changes no side flag
            // but the post flag is still recomputed from the stored sides and func_177984_a.
            if (facing == Direction.DOWN) {
                return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
            } else {
                Direction opposite = facing.func_176734_d();
                // Only the flag whose direction equals facing is recomputed, through func_220113_a
                // with facingState and the opposite face; the other three are read back from
                // state, so a change on one side never re-examines the others.
                boolean north = facing == Direction.NORTH ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite) : state.func_177229_b(field_196409_a);
                boolean east = facing == Direction.EAST ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite) : state.func_177229_b(field_196411_b);
                boolean south = facing == Direction.SOUTH ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite) : state.func_177229_b(field_196413_c);
                boolean west = facing == Direction.WEST ? this.func_220113_a(facingState, facingState.func_224755_d(world, facingPos, opposite), opposite) : state.func_177229_b(field_196414_y);
                // a post is shown unless the wall runs straight through
                boolean notStraight = (!north || east || !south || west) && (north || !east || south || !west);
                return state.func_206870_a(field_176256_a, notStraight || !world.func_175623_d(currentPos.func_177984_a())).func_206870_a(field_196409_a, north).func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south).func_206870_a(field_196414_y, west);
            }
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
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
