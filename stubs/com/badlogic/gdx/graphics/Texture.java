// Stand-in for libGDX's Texture (plain stand-in of the engine, see README): an image asset; it reads only its width and height (PNG or JPEG header) and remembers its path.
package com.badlogic.gdx.graphics;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class Texture {
    public enum TextureFilter {
        Linear
    }

    private static com.badlogic.gdx.assets.AssetManager assetManager;

    private final String path;
    private final int width;
    private final int height;
    private TextureFilter minFilter;
    private TextureFilter magFilter;

    public Texture(com.badlogic.gdx.files.FileHandle file) {
        this.path = file.path();
        int[] size;
        try (InputStream in = file.read()) {
            size = readSize(new DataInputStream(in));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read image: " + path, e);
        }
        if (size == null) {
            throw new RuntimeException("Not a PNG or JPEG image: " + path);
        }
        this.width = size[0];
        this.height = size[1];
    }

    /** {width, height} from a PNG's IHDR or a JPEG's SOF segment, or null for another format. */
    private static int[] readSize(DataInputStream in) throws IOException {
        int b0 = in.readUnsignedByte();
        int b1 = in.readUnsignedByte();
        if (b0 == 0x89 && b1 == 'P') {
            in.readFully(new byte[6]);          // rest of the signature
            in.readInt();                       // chunk length
            byte[] type = new byte[4];
            in.readFully(type);
            if (type[0] != 'I' || type[1] != 'H' || type[2] != 'D' || type[3] != 'R') return null;
            int w = in.readInt();
            int h = in.readInt();
            return new int[]{w, h};
        }
        if (b0 == 0xFF && b1 == 0xD8) {
            try {
                while (true) {
                    int m = in.readUnsignedByte();
                    if (m != 0xFF) continue;
                    do {
                        m = in.readUnsignedByte();
                    } while (m == 0xFF);
                    if (m == 0xD8 || m == 0x01 || (m >= 0xD0 && m <= 0xD7)) continue; // no length
                    if (m == 0xD9) return null;                                      // end of image
                    int length = in.readUnsignedShort();
                    boolean sof = m >= 0xC0 && m <= 0xCF && m != 0xC4 && m != 0xC8 && m != 0xCC;
                    if (sof) {
                        in.readUnsignedByte();          // precision
                        int h = in.readUnsignedShort();
                        int w = in.readUnsignedShort();
                        return new int[]{w, h};
                    }
                    in.skipNBytes(length - 2);
                }
            } catch (EOFException e) {
                return null;
            }
        }
        return null;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** getWidth */
    public int e() {
        return width;
    }

    /** getHeight */
    public int f() {
        return height;
    }

    /** bind: nothing to bind, nothing is rasterised */
    public void h() {
    }

    /** setFilter(minFilter, magFilter) */
    public void a(TextureFilter minFilter, TextureFilter magFilter) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
    }

    /** setAssetManager: the manager that would reload managed textures after a lost context */
    public static void a(com.badlogic.gdx.assets.AssetManager manager) {
        assetManager = manager;
    }

    /** invalidateAllTextures: after a lost context the managed textures reload through their manager */
    public static void invalidateAllTextures() {
        if (assetManager != null) {
            assetManager.reloadAll();
        }
    }

    @Override
    public String toString() {
        return path;
    }
}
