// Stand-in for Minecraft 1.15.2.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.CountRangeConfig;

public class ConfiguredFeature<FC> {
    private final Feature<FC> feature;
    private final FC config;
    private final CountRangeConfig placement;

    ConfiguredFeature(Feature<FC> feature, FC config, CountRangeConfig placement) {
        this.feature = feature;
        this.config = config;
        this.placement = placement;
    }

    public ConfiguredFeature<FC> func_227228_a_(CountRangeConfig placement) {
        return new ConfiguredFeature<>(feature, config, placement);
    }

    /**
     * Applies count-range placement itself; Minecraft's version calls the feature once at pos and
     * leaves placement to a decorated feature.
     */
    public boolean func_222734_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos) {
        boolean placed = false;
        for (int i = 0; i < placement.count; i++) {
            BlockPos at = new BlockPos(pos.x + random.nextInt(16),
                    random.nextInt(placement.maximum - placement.topOffset) + placement.bottomOffset, pos.z + random.nextInt(16));
            placed |= feature.func_212245_a(world, generator, random, at, config);
        }
        return placed;
    }
}
