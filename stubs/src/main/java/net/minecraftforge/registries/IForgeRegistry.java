// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class IForgeRegistry<V extends ForgeRegistryEntry<V>> {
    public final Class<V> type;
    private final Map<String, V> entries = new LinkedHashMap<>();

    IForgeRegistry(Class<V> type) {
        this.type = type;
    }

    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) {
            entries.put(value.getRegistryName(), value);
        }
    }

    public V getValue(String name) {
        // Null when missing; Forge returns air for blocks and items.
        return entries.get(name);
    }

    public Collection<V> getValues() {
        return entries.values();
    }
}
