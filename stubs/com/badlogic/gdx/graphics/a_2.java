// Stand-in for libGDX's Camera under its obfuscated name (plain stand-in of the engine, see README): a position and the matrix it projects with.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class a_2 {
    /** position */
    public final Vector3 a = new Vector3();
    /** The projection times view matrix. */
    public final Matrix4 combined = new Matrix4();
    /** combined, under its obfuscated name: the same object */
    public final Matrix4 f = combined;

    /** update: recomputes combined from the position and viewport */
    public abstract void a();
}
