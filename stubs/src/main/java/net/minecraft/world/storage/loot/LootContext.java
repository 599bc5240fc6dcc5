// Stand-in for Minecraft 1.15.2: the builder carries the host's loot tables.
package net.minecraft.world.storage.loot;

import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class LootContext {
    public static class Builder {
        public final Map<Block, List<ItemStack>> lootTables;

        /**
         * Minecraft's Builder takes a ServerWorld instead.
         */
        public Builder(Map<Block, List<ItemStack>> lootTables) {
            this.lootTables = lootTables;
        }
    }
}
