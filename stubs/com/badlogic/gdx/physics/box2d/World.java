// Stand-in for libGDX's World (plain stand-in of the engine, see README): wraps jbox2d's org.jbox2d.dynamics.World.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import org.jbox2d.common.Vec2;

/**
 * The physics world. Bodies and joints are jbox2d's; this class only translates the calls and
 * hands jbox2d's contacts to the listener as this package's Contact, Manifold and ContactImpulse.
 */
public class World {
    private final org.jbox2d.dynamics.World world;
    private final Forwarder forwarder = new Forwarder();
    private ContactListener listener;
    /** True while jbox2d steps; contact callbacks then arrive with the world locked. */
    private boolean stepping;
    /** The first exception a listener threw during the current step, rethrown when the step ends. */
    private Throwable failure;

    public World(Vector2 gravity, boolean doSleep) {
        world = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
        world.setAllowSleep(doSleep);
    }

    /** setContactListener; null removes it. */
    public void a(ContactListener contactListener) {
        listener = contactListener;
        world.setContactListener(contactListener == null ? null : forwarder);
    }

    /**
     * step(timeStep, velocityIterations, positionIterations). jbox2d leaves its world locked for
     * good if a callback throws out of step, so an exception from the listener is held until
     * jbox2d has finished the step and then rethrown here (the rest of that step's callbacks are
     * skipped).
     */
    public void a(float timeStep, int velocityIterations, int positionIterations) {
        failure = null;
        stepping = true;
        try {
            world.step(timeStep, velocityIterations, positionIterations);
        } finally {
            stepping = false;
        }
        Throwable f = failure;
        failure = null;
        if (f instanceof RuntimeException) throw (RuntimeException) f;
        if (f instanceof Error) throw (Error) f;
    }

    /** createBody. A body cannot be made while the world steps (from inside a contact callback). */
    public Body a(BodyDef def) {
        org.jbox2d.dynamics.BodyDef jd = new org.jbox2d.dynamics.BodyDef();
        jd.type = def.a.jbox2d;
        jd.position.set(def.b.x, def.b.y);
        jd.linearDamping = def.f;
        org.jbox2d.dynamics.Body jb = world.createBody(jd);
        if (jb == null) throw new IllegalStateException("createBody while the world is stepping");
        return new Body(jb);
    }

    /** createJoint (the definition is a DistanceJointDef, the only kind the game makes). */
    public Joint a(DistanceJointDef def) {
        org.jbox2d.dynamics.joints.Joint jj = world.createJoint(def.jbox2d());
        if (jj == null) throw new IllegalStateException("createJoint while the world is stepping");
        return new Joint(jj);
    }

    /** destroyJoint */
    public void a(Joint joint) {
        world.destroyJoint(joint.joint);
    }

    /** destroyBody (its fixtures and joints go with it). */
    public void a(Body body) {
        world.destroyBody(body.jbox2d());
    }

    private void deliver(Throwable t) {
        if (!stepping) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw (Error) t;
        }
        if (failure == null) failure = t;
    }

    /** Hands jbox2d's contact events to the listener, wrapped in this package's types. */
    private final class Forwarder implements org.jbox2d.callbacks.ContactListener {
        @Override
        public void beginContact(org.jbox2d.dynamics.contacts.Contact c) {
            if (listener == null || failure != null) return;
            try {
                listener.beginContact(new Contact(c));
            } catch (RuntimeException | Error e) {
                deliver(e);
            }
        }

        @Override
        public void endContact(org.jbox2d.dynamics.contacts.Contact c) {
            if (listener == null || failure != null) return;
            try {
                listener.endContact(new Contact(c));
            } catch (RuntimeException | Error e) {
                deliver(e);
            }
        }

        @Override
        public void preSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.collision.Manifold m) {
            if (listener == null || failure != null) return;
            try {
                listener.preSolve(new Contact(c), new Manifold(m));
            } catch (RuntimeException | Error e) {
                deliver(e);
            }
        }

        @Override
        public void postSolve(org.jbox2d.dynamics.contacts.Contact c, org.jbox2d.callbacks.ContactImpulse i) {
            if (listener == null || failure != null) return;
            try {
                listener.postSolve(new Contact(c), new ContactImpulse(i));
            } catch (RuntimeException | Error e) {
                deliver(e);
            }
        }
    }
}
