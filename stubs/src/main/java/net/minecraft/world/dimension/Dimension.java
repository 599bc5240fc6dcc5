// Stand-in for Minecraft 1.15.2.
package net.minecraft.world.dimension;

public interface Dimension {
    DimensionType func_186058_p();
}
