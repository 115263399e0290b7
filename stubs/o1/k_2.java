package o1;

import java.util.HashMap;
import java.util.Map;

import i1.i_2.Region;

/** Stand-in for the game framework's skin: the atlas regions by name. */
public class k_2 {
    private final Map<String, Region> regions = new HashMap<>();

    /** adds an atlas's regions */
    public void j(i1.i_2 atlas) {
        for (Region region : atlas.regions) {
            regions.put(region.name, region);
        }
    }

    /** the region of that name */
    public Region k(String name) {
        Region region = regions.get(name);
        if (region == null) {
            throw new RuntimeException("No region registered with name: " + name);
        }
        return region;
    }

    public void a() {
        regions.clear();
    }
}
