// Stand-in for libGDX's Mesh (plain stand-in of the engine, see README): keeps its vertices and indices; nothing is rendered.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class Mesh {
    public final boolean isStatic;
    public final int maxVertices;
    public final int maxIndices;
    public final VertexAttribute[] attributes;
    private float[] vertices = new float[0];
    private short[] indices = new short[0];

    public Mesh(boolean isStatic, int maxVertices, int maxIndices, VertexAttribute... attributes) {
        this.isStatic = isStatic;
        this.maxVertices = maxVertices;
        this.maxIndices = maxIndices;
        this.attributes = attributes;
    }

    public void setVertices(float[] vertices) {
        this.vertices = vertices.clone();
    }

    public void setIndices(short[] indices) {
        this.indices = indices.clone();
    }

    /** Nothing is rasterised. */
    public void render(ShaderProgram shader, int primitiveType) {
    }

    public float[] getVertices() {
        return vertices;
    }

}
