// Stand-in for Minecraft 1.15.2.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.state.properties.SlabType;

public class SlabBlock extends Block {
    public static final Property<SlabType> field_196505_a = new Property<>();

    public SlabBlock(Properties properties) {
        super(properties);
        // Minecraft also defaults waterlogged to false.
        defaultState = defaultState.func_206870_a(field_196505_a, SlabType.BOTTOM);
    }
}
