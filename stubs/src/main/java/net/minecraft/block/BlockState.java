// Stand-in for Minecraft 1.15.2.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T> T func_177229_b(Property<T> property) {
        return (T) values.get(property);
    }

    public <T> BlockState func_206870_a(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    /**
     * Ignores pos and side: every block except air, walls, slabs, stairs and gates counts as
     * solid, whereas the game tests the face's shape.
     */
    public boolean func_224755_d(IBlockReader reader, BlockPos pos, Direction side) {
        return block != Blocks.field_150350_a && !(block instanceof WallBlock || block instanceof SlabBlock
                || block instanceof StairsBlock || block instanceof FenceGateBlock);
    }
}
