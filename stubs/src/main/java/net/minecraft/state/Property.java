// Stand-in for Minecraft 1.15.2.
package net.minecraft.state;

public final class Property<T> {
}
