// Stand-in for Minecraft 1.15.2: placement and updates leave the state as is.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class WallBlock extends Block {
    public static final Property<Boolean> field_176256_a = new Property<>();
    public static final Property<Boolean> field_196409_a = new Property<>();
    public static final Property<Boolean> field_196411_b = new Property<>();
    public static final Property<Boolean> field_196413_c = new Property<>();
    public static final Property<Boolean> field_196414_y = new Property<>();
    public static final Property<Boolean> field_204514_u = new Property<>();

    public WallBlock(Properties properties) {
        super(properties);
        defaultState = defaultState.func_206870_a(field_176256_a, true).func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false)
                .func_206870_a(field_196413_c, false).func_206870_a(field_196414_y, false).func_206870_a(field_204514_u, false);
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        return defaultState;
    }

    /**
     * Schedules no water tick, even for a waterlogged state, which the game's wall does.
     */
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return state;
    }
}
