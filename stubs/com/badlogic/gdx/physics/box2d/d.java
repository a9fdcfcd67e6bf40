// Stand-in for libGDX's ContactListener under its obfuscated name d (plain stand-in of the engine, see README): what World.a(d) forwards jbox2d's contacts to.
package com.badlogic.gdx.physics.box2d;

/** ContactListener (obfuscated spelling); World.a(d) = setContactListener takes it. */
public interface d {
    void beginContact(Contact contact);

    void endContact(Contact contact);

    void preSolve(Contact contact, Manifold oldManifold);

    void postSolve(Contact contact, ContactImpulse impulse);
}
