// Stand-in for libGDX's ShortArray (plain stand-in of the engine, see README): a list of shorts.
package com.badlogic.gdx.utils;

public class ShortArray {
    /** items (exactly size long here) */
    public short[] a;
    public int size;

    public ShortArray(short[] items) {
        this.a = items;
        this.size = items.length;
    }
}
