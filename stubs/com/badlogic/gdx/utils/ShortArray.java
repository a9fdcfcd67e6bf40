// Stand-in for libGDX's ShortArray (plain stand-in of the engine, see README): a list of shorts.
package com.badlogic.gdx.utils;

public class ShortArray {
    /** Exactly size long here. */
    public short[] items;
    public int size;

    public ShortArray(short[] items) {
        this.items = items;
        this.size = items.length;
    }
}
