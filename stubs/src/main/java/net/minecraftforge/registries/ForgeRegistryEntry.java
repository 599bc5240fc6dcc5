// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraftforge.fml.ModLoader;

public class ForgeRegistryEntry<V> {
    private String registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        // Forge rejects renaming; this stub overwrites silently.
        registryName = name.indexOf(':') < 0 ? ModLoader.namespace + ":" + name : name;
        return (V) this;
    }

    public final String getRegistryName() {
        return registryName;
    }
}
