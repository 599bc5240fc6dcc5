// Stand-in for Minecraft 1.15.2.
package net.minecraft.block;

public final class SoundType {
    public static final SoundType field_222475_v = new SoundType();
}
