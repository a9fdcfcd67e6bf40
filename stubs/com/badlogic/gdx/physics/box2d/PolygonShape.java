// Stand-in for libGDX's PolygonShape (plain stand-in of the engine, see README): wraps jbox2d's PolygonShape.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class PolygonShape extends Shape {
    public PolygonShape() {
        super(new org.jbox2d.collision.shapes.PolygonShape());
    }

    private org.jbox2d.collision.shapes.PolygonShape polygon() {
        return (org.jbox2d.collision.shapes.PolygonShape) shape;
    }

    /** setAsBox(halfWidth, halfHeight), centred on the body origin. */
    public void a(float hx, float hy) {
        polygon().setAsBox(hx, hy);
    }

    /** set(vertices): a convex outline in body coordinates (3 to 8 points). */
    public void a(Vector2[] vertices) {
        Vec2[] v = new Vec2[vertices.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = new Vec2(vertices[i].x, vertices[i].y);
        }
        polygon().set(v, v.length);
    }

    /** dispose: a jbox2d shape holds no native memory, so there is nothing to free. */
    public void a() {
    }
}
