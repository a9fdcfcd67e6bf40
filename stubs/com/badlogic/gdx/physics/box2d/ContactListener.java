// Stand-in for libGDX's ContactListener under its real name (plain stand-in of the engine, see README): the same interface as d.
package com.badlogic.gdx.physics.box2d;

/** The real spelling of d; it adds nothing, so a ContactListener can be passed to World.a(d). */
public interface ContactListener extends d {
}
