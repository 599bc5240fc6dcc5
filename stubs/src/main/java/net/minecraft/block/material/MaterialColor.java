// Stand-in for Minecraft 1.15.2.
package net.minecraft.block.material;

public final class MaterialColor {
    public static final MaterialColor field_151660_b = new MaterialColor();
    public static final MaterialColor field_151665_m = new MaterialColor();
    public static final MaterialColor field_151671_v = new MaterialColor();
}
