package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game framework's skin: the atlas regions by name. */
public class Skin {
    private final Map<String, AtlasRegion> regions = new HashMap<>();

    public void addRegions(TextureAtlas atlas) {
        for (AtlasRegion region : atlas.regions) {
            regions.put(region.name, region);
        }
    }

    /** The region of that name. */
    public AtlasRegion getDrawable(String name) {
        // Returns the AtlasRegion itself; libGDX wraps it in a Drawable.
        AtlasRegion region = regions.get(name);
        if (region == null) {
            throw new RuntimeException("No region registered with name: " + name);
        }
        return region;
    }

    public void dispose() {
        regions.clear();
    }
}
