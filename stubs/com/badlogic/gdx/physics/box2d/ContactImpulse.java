// Stand-in for libGDX's ContactImpulse (plain stand-in of the engine, see README): wraps a jbox2d ContactImpulse; the game reads nothing from it.
package com.badlogic.gdx.physics.box2d;

public class ContactImpulse {
    final org.jbox2d.callbacks.ContactImpulse impulse;

    ContactImpulse(org.jbox2d.callbacks.ContactImpulse impulse) {
        this.impulse = impulse;
    }
}
