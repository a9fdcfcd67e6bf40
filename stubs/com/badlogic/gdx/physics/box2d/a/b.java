// Stand-in for libGDX's DistanceJointDef under its obfuscated name a.b (plain stand-in of the engine, see README): wraps jbox2d's DistanceJointDef.
package com.badlogic.gdx.physics.box2d.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.joints.DistanceJointDef;

/** DistanceJointDef: keeps two bodies at the distance their anchors had when initialised. */
public class b {
    /** collideConnected */
    public boolean d;

    private final DistanceJointDef def = new DistanceJointDef();

    /**
     * initialize(bodyA, bodyB, anchorA, anchorB): world anchors (metres), turned into local
     * anchors and a rest length at once, from where the bodies are now.
     */
    public void a(Body bodyA, Body bodyB, Vector2 anchorA, Vector2 anchorB) {
        def.initialize(bodyA.jbox2d(), bodyB.jbox2d(),
                new Vec2(anchorA.x, anchorA.y), new Vec2(anchorB.x, anchorB.y));
    }

    /** Not libGDX API: the jbox2d definition World.a(b) builds the joint from (jbox2d copies it). */
    public DistanceJointDef jbox2d() {
        def.collideConnected = d;
        return def;
    }
}
