// Stand-in for libGDX's PolygonSprite (plain stand-in of the engine, see README): a polygon region with a position.
package com.badlogic.gdx.graphics.g2d;

public class PolygonSprite {
    private final PolygonRegion region;
    private float x;
    private float y;

    public PolygonSprite(PolygonRegion region) {
        this.region = region;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void draw(PolygonSpriteBatch batch) {
        batch.draw(region, x, y);
    }

    public PolygonRegion getRegion() {
        return region;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
