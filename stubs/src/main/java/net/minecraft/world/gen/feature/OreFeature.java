// Stand-in for Minecraft 1.15.2: up to `size` blocks within two of pos, each where the filler accepts.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
    public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> deserializer) {
        super(deserializer);
    }

    @Override
    public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, OreFeatureConfig config) {
        boolean placed = false;
        for (int i = 0; i < config.size; i++) {
            // Minecraft shapes a vein along a line; here offsets are independent, each from -2 to
            // 2.
            BlockPos at = new BlockPos(pos.x + random.nextInt(5) - 2, pos.y + random.nextInt(5) - 2, pos.z + random.nextInt(5) - 2);
            if (config.target.predicate.test(world.func_180495_p(at))) {
                placed |= world.func_180501_a(at, config.state, 2);
            }
        }
        return placed;
    }
}
