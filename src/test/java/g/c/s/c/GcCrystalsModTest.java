/*
 * Loads the mod through ModLoader and checks the registries as a whole. It expects the six blocks
 * in a fixed order and, for each block, an item with the same name, block and group. It also
 * expects the crystal item's holder to point at the registered instance.
 */
package g.c.s.c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import g.c.s.c.item.CrystalItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class GcCrystalsModTest {
    @Test
    void loaderRegistersEveryElementAndFillsItsHolders() throws Exception {
        ModLoader.load();
        List<String> names = new ArrayList<>();
        ForgeRegistries.BLOCKS.getValues().forEach(block -> names.add(block.getRegistryName()));
        assertEquals(Arrays.asList("gc_crystals_:crystal_ore", "gc_crystals_:crystal_block", "gc_crystals_:crystal_bricks",
                "gc_crystals_:crystal_brick_stairs", "gc_crystals_:crystal_brick_slab", "gc_crystals_:crystal_brick_wall"), names);
        // The block names double as the expected item list. Every block item must therefore
        // register in its block's order, and the plain crystal item must come last, after all of
        // them.
        names.add("gc_crystals_:crystal");
        List<String> items = new ArrayList<>();
        // A block item is made from its block's holder and named after what it holds.
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            items.add(item.getRegistryName());
            if (item instanceof BlockItem) {
                assertSame(ForgeRegistries.BLOCKS.getValue(item.getRegistryName()), ((BlockItem) item).block);
                assertSame(ItemGroup.field_78030_b, item.group);
            }
        }
        assertEquals(names, items);
        assertNotNull(CrystalItem.block);
        // assertSame, not equals: the holder must be the very instance the registry holds.
        assertSame(ForgeRegistries.ITEMS.getValue("gc_crystals_:crystal"), CrystalItem.block);
    }
}
