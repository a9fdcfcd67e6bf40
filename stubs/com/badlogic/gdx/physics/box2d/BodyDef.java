// Stand-in for libGDX's BodyDef (plain stand-in of the engine, see README): the settings World.a(BodyDef) gives jbox2d's BodyDef.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
    /** type; static unless set. */
    public BodyType a = BodyType.StaticBody;
    /** position (metres) */
    public final Vector2 b = new Vector2();
    /** linearDamping */
    public float f = 0f;

    public enum BodyType {
        StaticBody(org.jbox2d.dynamics.BodyType.STATIC),
        KinematicBody(org.jbox2d.dynamics.BodyType.KINEMATIC),
        DynamicBody(org.jbox2d.dynamics.BodyType.DYNAMIC);

        final org.jbox2d.dynamics.BodyType jbox2d;

        BodyType(org.jbox2d.dynamics.BodyType jbox2d) {
            this.jbox2d = jbox2d;
        }
    }
}
