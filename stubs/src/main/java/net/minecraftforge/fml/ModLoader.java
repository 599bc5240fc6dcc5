// Stand-in for Forge's loading, and the mod's start: loads the mods once per JVM; main prints what they registered.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;
import sun.misc.Unsafe;

public class ModLoader {
    public static String namespace = "minecraft";
    private static boolean loaded;

    public static synchronized void load() throws ReflectiveOperationException {
        if (loaded) {
            return;
        }
        loaded = true;
        ForgeRegistries.BIOMES.registerAll(new Biome().setRegistryName("plains"), new Biome().setRegistryName("nether"));
        for (ModFileScanData.AnnotationData mod : annotated(Mod.class)) {
            Class<?> modClass = Class.forName(mod.getClassType().getClassName());
            namespace = modClass.getAnnotation(Mod.class).value();
            modClass.getConstructor().newInstance();
        }
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Forge fires Register for every registry, biomes included; here only blocks then items
        // are posted, object holders refilled after each.
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        fillObjectHolders();
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        fillObjectHolders();
        bus.post(new FMLCommonSetupEvent());
    }

    private static List<ModFileScanData.AnnotationData> annotated(Class<?> annotation) {
        List<ModFileScanData.AnnotationData> found = new ArrayList<>();
        for (ModFileScanData data : ModList.get().getAllScanData()) {
            for (ModFileScanData.AnnotationData annotationData : data.getAnnotations()) {
                if (annotationData.getAnnotationType().equals(Type.getType(annotation))) {
                    found.add(annotationData);
                }
            }
        }
        return found;
    }

    private static void fillObjectHolders() throws ReflectiveOperationException {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (ModFileScanData.AnnotationData holder : annotated(ObjectHolder.class)) {
            Field field = Class.forName(holder.getClassType().getClassName()).getDeclaredField(holder.getMemberName());
            String id = field.getAnnotation(ObjectHolder.class).value();
            // Non-Block fields always resolve from items here; Forge picks the registry by the
            // field's type.
            Object value = (field.getType() == Block.class ? ForgeRegistries.BLOCKS : ForgeRegistries.ITEMS).getValue(id);
            if (value != null) {
                unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
            }
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        ForgeRegistries.BLOCKS.getValues().forEach(block -> System.out.println("block " + block.getRegistryName()));
        ForgeRegistries.ITEMS.getValues().forEach(item -> System.out.println("item " + item.getRegistryName()));
        ForgeRegistries.BIOMES.getValues().forEach(biome -> System.out.println("biome " + biome.getRegistryName() + ": "
                + biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).size() + " underground-ore feature(s)"));
    }
}
