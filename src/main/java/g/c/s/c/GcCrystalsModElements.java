/*
 * Finds the mod's content classes through the loader's annotation scan data and keeps them as one
 * list ordered by sortid. The constructor has to finish before any registry event, because it is
 * what fills the public block and item supplier lists that GcCrystalsMod reads. Elements add to
 * those lists from initElements, which runs once per element after sorting.
 */
package g.c.s.c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

public class GcCrystalsModElements {
    /**
     * Suppliers rather than instances, so nothing is built until GcCrystalsMod's registry handlers
     * call get; the list order becomes the registration order.
     */
    public final List<Supplier<Block>> blocks = new ArrayList<>();
    public final List<Supplier<Item>> items = new ArrayList<>();
    private final List<ModElement> elements = new ArrayList<>();

    /** Constructs every class tagged ModElement.Tag, sorts them by sort id and lets each add its blocks and items. */
    public GcCrystalsModElements() {
        try {
            for (ModFileScanData scanData : ModList.get().getAllScanData()) {
                for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
                    if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
                        // A tagged class needs a public constructor taking exactly
                        // GcCrystalsModElements. A class or constructor that cannot be found ends
                        // in the IllegalStateException below, while a tagged class that is not a
                        // ModElement fails the cast with an unwrapped ClassCastException.
                        Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
                        elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot construct the mod elements", e);
        }
        // The sort is stable, so elements with the same sortid keep the order in which the scan
        // found them.
        Collections.sort(elements);
        // initElements runs only after sorting, so CrystalItem, with sortid 7, appends its
        // supplier after every element with a lower sortid.
        elements.forEach(ModElement::initElements);
    }

    public List<ModElement> getElements() {
        return elements;
    }

    public static class ModElement implements Comparable<ModElement> {
        @Retention(RetentionPolicy.RUNTIME)
        public @interface Tag {
        }

        protected final GcCrystalsModElements elements;
        protected final int sortid;

        public ModElement(GcCrystalsModElements elements, int sortid) {
            this.elements = elements;
            this.sortid = sortid;
        }

        public void initElements() {
        }

        public void init(FMLCommonSetupEvent event) {
        }

        @Override
        public int compareTo(ModElement other) {
            // Integer.compare rather than subtraction, so extreme ids such as Integer.MIN_VALUE
            // against 1 cannot overflow into the wrong sign.
            return Integer.compare(sortid, other.sortid);
        }
    }
}
