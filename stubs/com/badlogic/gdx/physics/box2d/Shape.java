// Stand-in for libGDX's Shape (plain stand-in of the engine, see README): wraps a jbox2d Shape.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
    /** jbox2d copies it into each fixture made from it. */
    final org.jbox2d.collision.shapes.Shape shape;

    Shape(org.jbox2d.collision.shapes.Shape shape) {
        this.shape = shape;
    }
}
