// Stand-in for Minecraft 1.15.2.
package net.minecraft.block;

public class StairsBlock extends Block {
    /**
     * Drops base, which the game's stairs keep as their model state.
     */
    public StairsBlock(BlockState base, Properties properties) {
        super(properties);
    }
}
