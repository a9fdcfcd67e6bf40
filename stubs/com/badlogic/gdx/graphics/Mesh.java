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

    /** setVertices */
    public void a(float[] vertices) {
        this.vertices = vertices.clone();
    }

    /** setIndices */
    public void a(short[] indices) {
        this.indices = indices.clone();
    }

    /** render(shader, primitiveType): nothing is rasterised */
    public void a(ShaderProgram shader, int primitiveType) {
    }

    public float[] getVertices() {
        return vertices;
    }

}
