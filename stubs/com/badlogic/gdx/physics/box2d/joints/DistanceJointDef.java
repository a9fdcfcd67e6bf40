// Stand-in for libGDX's DistanceJointDef (plain stand-in of the engine, see README): wraps jbox2d's DistanceJointDef.
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import org.jbox2d.common.Vec2;

/** DistanceJointDef: keeps two bodies at the distance their anchors had when initialised. */
public class DistanceJointDef {
    /** collideConnected */
    public boolean d;

    private final org.jbox2d.dynamics.joints.DistanceJointDef def = new org.jbox2d.dynamics.joints.DistanceJointDef();

    /**
     * initialize(bodyA, bodyB, anchorA, anchorB): world anchors (metres), turned into local
     * anchors and a rest length at once, from where the bodies are now.
     */
    public void a(Body bodyA, Body bodyB, Vector2 anchorA, Vector2 anchorB) {
        def.initialize(bodyA.jbox2d(), bodyB.jbox2d(),
                new Vec2(anchorA.x, anchorA.y), new Vec2(anchorB.x, anchorB.y));
    }

    /** Not libGDX API: the jbox2d definition World.a(DistanceJointDef) builds the joint from (jbox2d copies it). */
    public org.jbox2d.dynamics.joints.DistanceJointDef jbox2d() {
        def.collideConnected = d;
        return def;
    }
}
