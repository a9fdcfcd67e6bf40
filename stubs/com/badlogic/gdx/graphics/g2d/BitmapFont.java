// Stand-in for libGDX's BitmapFont (plain stand-in of the engine, see README): a font; text is recorded, not rasterised, so it holds nothing.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
    public BitmapFont() {
    }
}
