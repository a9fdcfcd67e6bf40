// Stand-in for libGDX's PolygonRegion (plain stand-in of the engine, see README): a polygon cut from a texture region.
package com.badlogic.gdx.graphics.g2d;

public class PolygonRegion {
    private final TextureRegion region;
    private final float[] vertices;
    private final short[] triangles;

    /** vertices: x,y pairs in the region's pixels; triangles: three vertex indices each. */
    public PolygonRegion(TextureRegion region, float[] vertices, short[] triangles) {
        this.region = region;
        this.vertices = vertices;
        this.triangles = triangles;
    }

    public TextureRegion getRegion() {
        return region;
    }

    public float[] getVertices() {
        return vertices;
    }

}
