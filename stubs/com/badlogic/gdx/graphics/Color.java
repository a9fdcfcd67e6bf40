// Stand-in for libGDX's Color (plain stand-in of the engine, see README): an RGBA colour.
package com.badlogic.gdx.graphics;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a;

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /** toFloatBits(r, g, b, a): the four 0..255 channels packed ABGR into one float, as vertex colours are */
    public static float a(int r, int g, int b, int a) {
        int packed = (a << 24) | (b << 16) | (g << 8) | r;
        // the top bit of alpha is dropped so the float is never a NaN
        return Float.intBitsToFloat(packed & 0xfeffffff);
    }

    @Override
    public String toString() {
        return "Color(" + r + "," + g + "," + b + "," + a + ")";
    }
}
