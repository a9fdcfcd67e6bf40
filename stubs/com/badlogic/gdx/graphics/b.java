// Stand-in for libGDX's Color under its obfuscated name (plain stand-in of the engine, see README): an RGBA colour.
package com.badlogic.gdx.graphics;

public class b extends Color {
    public b(float r, float g, float b, float a) {
        super(r, g, b, a);
    }
}
