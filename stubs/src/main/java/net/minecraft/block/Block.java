// Stand-in for Minecraft 1.15.2.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    public final Properties properties;
    protected BlockState defaultState = new BlockState(this, Collections.emptyMap());

    public Block(Properties properties) {
        this.properties = properties;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    /**
     * This stub reads drops from a per-block map in the builder and returns an empty list when the
     * block has no entry; the game instead builds drops by running the block's loot table.
     */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return builder.lootTables.getOrDefault(this, Collections.emptyList());
    }

    public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
        return properties.material.color;
    }

    public boolean isBeaconBase(BlockState state, IWorldReader world, BlockPos pos, BlockPos beacon) {
        return false;
    }

    /**
     * Fixed at 0 in this stub; Forge's default gives the bookshelf 1.
     */
    public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
        return 0;
    }

    public static boolean func_220073_a(Block block) {
        return false;
    }

    public static class Properties {
        public final Material material;
        public SoundType sound;
        public float hardness;
        public float resistance;
        public int lightValue;
        public int harvestLevel;
        public ToolType harvestTool;
        public boolean ticksRandomly;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        public Properties func_200947_a(SoundType sound) {
            this.sound = sound;
            return this;
        }

        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public Properties func_200951_a(int lightValue) {
            this.lightValue = lightValue;
            return this;
        }

        public Properties harvestLevel(int harvestLevel) {
            this.harvestLevel = harvestLevel;
            return this;
        }

        public Properties harvestTool(ToolType harvestTool) {
            this.harvestTool = harvestTool;
            return this;
        }

        public Properties func_200944_c() {
            ticksRandomly = true;
            return this;
        }
    }
}
