// Stand-in for libGDX's AssetManager (plain stand-in of the engine, see README): queues textures and loads them one per update.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
    private static final class Queued {
        final Class<?> type;
        final TextureLoader.TextureParameter params;

        Queued(Class<?> type, TextureLoader.TextureParameter params) {
            this.type = type;
            this.params = params;
        }
    }

    /** Marks a loaded texture queued again after a lost context; it reloads in place. */
    private static final Queued RELOAD = new Queued(Texture.class, null);

    private final Map<String, Queued> queue = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public AssetManager() {
    }

    /** load(fileName, type, params): queues the file unless it is loaded or queued already */
    public synchronized <T> void a(String fileName, Class<T> type, TextureLoader.TextureParameter params) {
        if (loaded.containsKey(fileName) || queue.containsKey(fileName)) {
            return;
        }
        queue.put(fileName, new Queued(type, params));
    }

    /** get(fileName, type): the loaded asset; an error if it is not loaded */
    public synchronized <T> T a(String fileName, Class<T> type) {
        Object asset = loaded.get(fileName);
        if (asset == null) {
            throw new RuntimeException("Asset not loaded: " + fileName);
        }
        if (!type.isInstance(asset)) {
            throw new RuntimeException("Asset " + fileName + " is a " + asset.getClass().getName() + ", not a " + type.getName());
        }
        return type.cast(asset);
    }

    /** update: loads one queued file; true once nothing is queued */
    public synchronized boolean a() {
        Iterator<Map.Entry<String, Queued>> it = queue.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<String, Queued> next = it.next();
            it.remove();
            if (next.getValue() != RELOAD) {
                loaded.put(next.getKey(), load(next.getKey(), next.getValue()));
            }
        }
        return queue.isEmpty();
    }

    /** finishLoading */
    public synchronized void b() {
        while (!a()) {
            // one file per pass
        }
    }

    /** After a lost context every loaded texture is queued again, so update() is false until all are back. */
    public synchronized void reloadAll() {
        for (String fileName : loaded.keySet()) {
            queue.put(fileName, RELOAD);
        }
    }

    /** unload(fileName) */
    public synchronized void b(String fileName) {
        if (queue.remove(fileName) != null && !loaded.containsKey(fileName)) {
            return;
        }
        if (loaded.remove(fileName) == null) {
            throw new RuntimeException("Asset not loaded: " + fileName);
        }
    }

    private Object load(String fileName, Queued q) {
        if (q.type != Texture.class) {
            throw new RuntimeException("No loader for " + q.type.getName() + ": " + fileName);
        }
        Texture texture = new Texture(Gdx.files.internal(fileName));
        if (q.params != null && q.params.minFilter != null && q.params.magFilter != null) {
            texture.a(q.params.minFilter, q.params.magFilter);
        }
        return texture;
    }
}
