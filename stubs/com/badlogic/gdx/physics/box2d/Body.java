// Stand-in for libGDX's Body (plain stand-in of the engine, see README): wraps jbox2d's org.jbox2d.dynamics.Body.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

/**
 * A rigid body. The jbox2d body keeps this wrapper as its user data, so contacts map back to it;
 * the project's own user data (a String such as "ball") lives here.
 */
public class Body {
    private final org.jbox2d.dynamics.Body body;
    private Object userData;
    /** Returned by a() and c(), refilled on each call, as libGDX does. No caller keeps them across
     *  steps: Ball.getPosition copies into a new Vector2, and DistanceJointDef.initialize copies. */
    private final Vector2 position = new Vector2();
    private final Vector2 linearVelocity = new Vector2();
    private final Vec2 scratchA = new Vec2();
    private final Vec2 scratchB = new Vec2();

    Body(org.jbox2d.dynamics.Body body) {
        this.body = body;
        body.setUserData(this);
    }

    /** Not libGDX API: the wrapped jbox2d body, for the joint definition in package .a. */
    public org.jbox2d.dynamics.Body jbox2d() {
        return body;
    }

    /** setUserData */
    public void a(Object data) {
        userData = data;
    }

    public Object getUserData() {
        return userData;
    }

    /** createFixture(FixtureDef) */
    public Fixture a(FixtureDef def) {
        if (def.a == null) throw new IllegalArgumentException("FixtureDef without a shape");
        org.jbox2d.dynamics.FixtureDef jd = new org.jbox2d.dynamics.FixtureDef();
        jd.shape = def.a.shape; // jbox2d copies the shape, so it may be disposed afterwards
        jd.friction = def.b;
        jd.restitution = def.c;
        jd.density = def.d;
        jd.isSensor = def.e;
        return wrap(body.createFixture(jd));
    }

    /** createFixture(shape, density) */
    public Fixture a(Shape shape, float density) {
        return wrap(body.createFixture(shape.shape, density));
    }

    private Fixture wrap(org.jbox2d.dynamics.Fixture jf) {
        if (jf == null) throw new IllegalStateException("createFixture while the world is stepping");
        Fixture f = new Fixture(this);
        jf.setUserData(f);
        return f;
    }

    /** getPosition (world position of the body origin, metres). */
    public Vector2 a() {
        Vec2 p = body.getPosition();
        return position.a(p.x, p.y);
    }

    /** getAngle (radians) */
    public float b() {
        return body.getAngle();
    }

    /** getLinearVelocity (metres per second) */
    public Vector2 c() {
        Vec2 v = body.getLinearVelocity();
        return linearVelocity.a(v.x, v.y);
    }

    /** setAngularVelocity (radians per second) */
    public void a(float omega) {
        body.setAngularVelocity(omega);
    }

    /** setLinearVelocity(vX, vY) */
    public void a(float vX, float vY) {
        scratchA.set(vX, vY);
        body.setLinearVelocity(scratchA);
    }

    /** setTransform(x, y, angle) */
    public void a(float x, float y, float angle) {
        scratchA.set(x, y);
        body.setTransform(scratchA, angle);
    }

    /**
     * applyLinearImpulse(impulseX, impulseY, pointX, pointY, wake), not applyForce: the game's
     * pushes are one-off kicks with no per-step repetition (Ball.shoot, BallActor.setPosition on a
     * release, Net.expand/contract on a ring hit), and their sizes only make sense as impulses.
     * Net.contract gives a net part (radius 0.1 m, density 0.2, about 0.0063 kg) 0.025 N·s, a
     * visible jolt of about 4 m/s, while as a force for one 1/60 s step it would move it by
     * about 0.07 m/s, i.e. not at all. The wake flag: every caller passes false and still expects the push
     * to happen, and jbox2d 2.2 (like Box2D 2.2) wakes a sleeping body on any impulse, so the
     * impulse always lands and wakes the body (a resting net would otherwise ignore a ring hit).
     */
    public void a(float impulseX, float impulseY, float pointX, float pointY, boolean wake) {
        scratchA.set(impulseX, impulseY);
        scratchB.set(pointX, pointY);
        body.applyLinearImpulse(scratchA, scratchB);
    }

    /**
     * setAwake. Chosen over setActive from the callers: the preview ball in PlayScreen is put to
     * sleep after each simulated path with a(false) and woken with a(true) before the next, while
     * staying in its world; a thrown ball gets b(true) (back into the world) and then a(true)
     * (wake), and a stopped ball a(false) then b(false). Sleeping also zeroes the velocity.
     */
    public void a(boolean awake) {
        body.setAwake(awake);
    }

    /**
     * setActive. An inactive body takes no part in collisions or stepping: the five balls of
     * PlayScreen share one start point and are kept out of the world with b(false) until thrown
     * (b(true)), a stopped ball leaves the world, and SensorBody takes its body out with b(false)
     * right before destroying it. As setAwake, the waiting balls would still collide with each
     * other and with the sensors, and a stopped ball would stay an invisible obstacle.
     */
    public void b(boolean active) {
        body.setActive(active);
    }
}
