// Stand-in for libGDX's PolygonSpriteBatch (plain stand-in of the engine, see README): rasterises nothing; its draws go into the same frame record as n's.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;

public class PolygonSpriteBatch {
    private final Matrix4 projection = new Matrix4();
    private boolean drawing;

    public PolygonSpriteBatch() {
        if (Gdx.graphics != null) {
            projection.setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    /** Copies the matrix. */
    public void setProjectionMatrix(Matrix4 matrix) {
        projection.set(matrix);
    }

    public void begin() {
        if (drawing) throw new IllegalStateException("PolygonSpriteBatch.end must be called before begin.");
        drawing = true;
    }

    public void end() {
        if (!drawing) throw new IllegalStateException("PolygonSpriteBatch.begin must be called before end.");
        drawing = false;
    }

    public Matrix4 getProjectionMatrix() {
        return projection;
    }

    /** Records the polygon's texture region at x, y in SpriteBatch.record. */
    public void draw(PolygonRegion region, float x, float y) {
        if (!drawing) throw new IllegalStateException("PolygonSpriteBatch.begin must be called before draw.");
        TextureRegion r = region.getRegion();
        if (r != null && r.getTexture() != null) SpriteBatch.record.add(SpriteBatch.entry(r, x, y));
    }
}
