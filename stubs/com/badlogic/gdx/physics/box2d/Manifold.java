// Stand-in for libGDX's Manifold (plain stand-in of the engine, see README): wraps a jbox2d Manifold; the game reads nothing from it.
package com.badlogic.gdx.physics.box2d;

public class Manifold {
    final org.jbox2d.collision.Manifold manifold;

    Manifold(org.jbox2d.collision.Manifold manifold) {
        this.manifold = manifold;
    }
}
