// Stand-in for libGDX's Camera (plain stand-in of the engine, see README): a position and the matrix it projects with.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class Camera {
    /** position */
    public final Vector3 position = new Vector3();
    /** The projection times view matrix. */
    public final Matrix4 combined = new Matrix4();

    /** Recomputes combined from the position and viewport. */
    public abstract void update();
}
