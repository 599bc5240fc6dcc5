// Stand-in for Minecraft 1.15.2.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
    public final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }
}
