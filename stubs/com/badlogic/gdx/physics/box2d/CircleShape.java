// Stand-in for libGDX's CircleShape (plain stand-in of the engine, see README): wraps jbox2d's CircleShape.
package com.badlogic.gdx.physics.box2d;

public class CircleShape extends Shape {
    public CircleShape() {
        super(new org.jbox2d.collision.shapes.CircleShape());
    }

    /** setRadius (metres) */
    public void a(float radius) {
        shape.setRadius(radius);
    }

    /** dispose: a jbox2d shape holds no native memory, so there is nothing to free. */
    public void a() {
    }
}
