package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game framework's texture atlas. Reads the text pack file: the page image's name,
 * the page's own "key: value" lines, then each region's name followed by its indented
 * "key: value" lines (xy and size are used).
 */
public class TextureAtlas {
    public final Texture page;
    public final List<AtlasRegion> regions = new ArrayList<>();

    public TextureAtlas(String internalPackFile) {
        String folder = internalPackFile.contains("/")
                ? internalPackFile.substring(0, internalPackFile.lastIndexOf('/') + 1) : "";
        String pageName = null;
        AtlasRegion region = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Gdx.files.internal(internalPackFile).read(), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Blank lines are skipped, so only one page is read; libGDX starts a new page
                // after a blank line.
                if (line.trim().isEmpty()) {
                    continue;
                }
                if (pageName == null) {
                    pageName = line.trim();
                } else if (!Character.isWhitespace(line.charAt(0)) && !line.contains(":")) {
                    region = new AtlasRegion(line.trim());
                    regions.add(region);
                } else if (region != null) {
                    String[] pair = line.split(":", 2);
                    String key = pair[0].trim();
                    // Only xy and size are read; libGDX also applies rotate, index and the other
                    // keys.
                    if (key.equals("xy") || key.equals("size")) {
                        String[] values = pair[1].split(",");
                        int first = Integer.parseInt(values[0].trim());
                        int second = Integer.parseInt(values[1].trim());
                        if (key.equals("xy")) {
                            region.x = first;
                            region.y = second;
                        } else {
                            region.width = first;
                            region.height = second;
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Error reading pack file: " + internalPackFile, e);
        }
        if (pageName == null) {
            throw new RuntimeException("No page in pack file: " + internalPackFile);
        }
        page = new Texture(folder + pageName);
        for (AtlasRegion r : regions) {
            r.texture = page;
        }
    }

    public void dispose() {
        page.dispose();
    }

    /** A named rectangle of the page image. */
    public static class AtlasRegion {
        public final String name;
        public Texture texture;
        public int x;
        public int y;
        public int width;
        public int height;

        AtlasRegion(String name) {
            this.name = name;
        }
    }
}
