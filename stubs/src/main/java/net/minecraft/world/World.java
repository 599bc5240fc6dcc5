// Stand-in for Minecraft 1.15.2: states and fluids in memory (air and no fluid elsewhere); fluid ticks as {pos, fluid, delay}.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public class World implements IWorld {
    public final List<Object[]> fluidTicks = new ArrayList<>();
    private final DimensionType type;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, Fluid> fluids = new HashMap<>();

    public World(DimensionType type) {
        this.type = type;
    }

    public void setFluid(BlockPos pos, Fluid fluid) {
        fluids.put(pos, fluid);
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public IFluidState func_204610_c(BlockPos pos) {
        Fluid fluid = fluids.getOrDefault(pos, Fluids.field_204541_a);
        return () -> fluid;
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    @Override
    public ITickList<Fluid> func_205219_F_() {
        return (pos, fluid, delay) -> fluidTicks.add(new Object[] {pos, fluid, delay});
    }

    @Override
    public Dimension func_201675_m() {
        return () -> type;
    }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // Ignores flags, notifies no neighbours and always answers true; the game's world updates
        // neighbours according to the flags and can answer false.
        states.put(pos, state);
        return true;
    }
}
