// Stand-in for Minecraft 1.15.2.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.util.Direction;

public class FenceGateBlock extends Block {
    public static final Property<Direction> FACING = new Property<>();

    public FenceGateBlock(Properties properties) {
        super(properties);
        // Sets only facing; Minecraft also defaults open, powered and in-wall to false.
        defaultState = defaultState.func_206870_a(FACING, Direction.NORTH);
    }

    public static boolean func_220253_a(BlockState state, Direction direction) {
        return state.func_177229_b(FACING).ordinal() / 2 != direction.ordinal() / 2;
    }
}
