// Stand-in for libGDX's TextureLoader under its obfuscated name (plain stand-in of the engine, see README): only its parameter class is used.
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.Texture;

public class p {
    /** TextureLoader.TextureParameter: how a queued texture is set up once loaded. */
    public static class b {
        /** minFilter */
        public Texture.TextureFilter f;
        /** magFilter */
        public Texture.TextureFilter g;
        /** genMipMaps */
        public boolean c;

        public b() {
        }
    }
}
