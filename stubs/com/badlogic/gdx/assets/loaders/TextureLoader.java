// Stand-in for libGDX's TextureLoader (plain stand-in of the engine, see README): only its parameter class is used.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.Texture;

public class TextureLoader {
    /** TextureLoader.TextureParameter: how a queued texture is set up once loaded. */
    public static class TextureParameter {
        public Texture.TextureFilter minFilter;
        public Texture.TextureFilter magFilter;
        public boolean genMipMaps;

        public TextureParameter() {
        }
    }
}
