// Stand-in for libGDX's OrthographicCamera (plain stand-in of the engine, see README): a 2D camera looking down -z.
package com.badlogic.gdx.graphics;

public class OrthographicCamera extends Camera {
    public float viewportWidth;
    public float viewportHeight;
    public float near = 0;
    public float far = 100;

    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        update();
    }

    /** update: combined = orthographic projection of the viewport around the position */
    @Override
    public void update() {
        combined.setToOrtho(-viewportWidth / 2, viewportWidth / 2, -viewportHeight / 2, viewportHeight / 2, near, far);
        combined.translate(-position.x, -position.y, -position.z);
    }
}
