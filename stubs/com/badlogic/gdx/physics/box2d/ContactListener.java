// Stand-in for libGDX's ContactListener (plain stand-in of the engine, see README): what World forwards jbox2d's contacts to.
package com.badlogic.gdx.physics.box2d;

public interface ContactListener {
    void beginContact(Contact contact);

    void endContact(Contact contact);

    void preSolve(Contact contact, Manifold oldManifold);

    void postSolve(Contact contact, ContactImpulse impulse);
}
