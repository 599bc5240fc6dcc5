// Stand-in for Forge: scan data for each class-path folder that holds META-INF/mods.toml.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final List<ModFileScanData> scanData = new ArrayList<>();

    private ModList() {
        try {
            Enumeration<URL> tomls = getClass().getClassLoader().getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                // Two parents above META-INF/mods.toml is the root; Forge instead lists mod files
                // it loaded.
                scanData.add(new ModFileScanData(Paths.get(tomls.nextElement().toURI()).getParent().getParent()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot scan the mods", e);
        }
    }

    public static ModList get() {
        return INSTANCE;
    }

    public List<ModFileScanData> getAllScanData() {
        return scanData;
    }
}
