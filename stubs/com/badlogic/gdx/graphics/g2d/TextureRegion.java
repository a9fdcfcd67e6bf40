// Stand-in for libGDX's TextureRegion (plain stand-in of the engine, see README): a rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    private final Texture texture;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    /** The part of texture at x, y (pixels, y down from the image's top) of that size. */
    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Texture getTexture() {
        return texture;
    }

    public int getRegionX() {
        return x;
    }

    public int getRegionY() {
        return y;
    }

    public int getRegionWidth() {
        return Math.abs(width);
    }

    public int getRegionHeight() {
        return Math.abs(height);
    }

    @Override
    public String toString() {
        return (texture == null ? "null" : texture.getPath()) + "[" + x + "," + y + " " + width + "x" + height + "]";
    }
}
