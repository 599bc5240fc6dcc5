/*
 * Element with sortid 7 that queues the plain "crystal" item in group field_78030_b. Under the mod
 * id this becomes gc_crystals_:crystal, the name of the static ObjectHolder, so Forge fills that
 * holder with the registered item.
 */
package g.c.s.c.item;

import g.c.s.c.GcCrystalsModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@GcCrystalsModElements.ModElement.Tag
public class CrystalItem extends GcCrystalsModElements.ModElement {
    @ObjectHolder("gc_crystals_:crystal")
    public static final Item block = null;

    public CrystalItem(GcCrystalsModElements instance) {
        super(instance, 7);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName("crystal"));
    }
}
