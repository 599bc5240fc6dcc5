// Stand-in for Minecraft 1.15.2.
package net.minecraft.fluid;

public class Fluids {
    public static final Fluid field_204541_a = new Fluid(0);
    public static final Fluid field_204546_a = new Fluid(5);
}
