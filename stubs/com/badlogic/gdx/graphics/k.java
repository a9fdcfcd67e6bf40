// Stand-in for libGDX's OrthographicCamera under its obfuscated name (plain stand-in of the engine, see README): a 2D camera looking down -z.
package com.badlogic.gdx.graphics;

public class k extends a_2 {
    public float viewportWidth;
    public float viewportHeight;
    public float near = 0;
    public float far = 100;

    public k(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        a();
    }

    /** update: combined = orthographic projection of the viewport around the position */
    @Override
    public void a() {
        combined.setToOrtho(-viewportWidth / 2, viewportWidth / 2, -viewportHeight / 2, viewportHeight / 2, near, far);
        combined.b(-a.x, -a.y, -a.z);
    }
}
