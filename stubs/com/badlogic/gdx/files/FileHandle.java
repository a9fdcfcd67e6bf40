// Stand-in for libGDX's FileHandle (plain stand-in of the engine, see README): a file among the Android app's assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
    private final String path;
    private final AssetManager assets;

    /** A handle to path inside the app's assets (the backend's Files gives out these). */
    public FileHandle(String path, AssetManager assets) {
        this.path = path;
        this.assets = assets;
    }

    public String path() {
        return path;
    }

    /** Opens the file; a missing file is an error naming the path. */
    public InputStream read() {
        try {
            return assets.open(path);
        } catch (IOException e) {
            throw new RuntimeException("File not found: " + path + " (Internal)", e);
        }
    }

    @Override
    public String toString() {
        return path;
    }
}
