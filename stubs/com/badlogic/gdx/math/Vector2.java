// Stand-in for libGDX's Vector2 (plain stand-in of the engine, see README): a 2D point or vector.
package com.badlogic.gdx.math;

public class Vector2 {
    public float x;
    public float y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** set(x, y) */
    public Vector2 a(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + ")";
    }
}
