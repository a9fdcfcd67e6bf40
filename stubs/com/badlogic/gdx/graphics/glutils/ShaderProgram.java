// Stand-in for libGDX's ShaderProgram (plain stand-in of the engine, see README): keeps its sources; nothing is compiled on a GPU, so it counts as compiled.
package com.badlogic.gdx.graphics.glutils;

public class ShaderProgram {
    public final String vertexShaderSource;
    public final String fragmentShaderSource;

    public ShaderProgram(String vertexShader, String fragmentShader) {
        this.vertexShaderSource = vertexShader;
        this.fragmentShaderSource = fragmentShader;
    }

    /** isCompiled */
    public boolean d() {
        return true;
    }

    /** begin */
    public void e() {
    }

    /** end */
    public void f() {
    }

    /** setUniformi(name, value) */
    public void a(String name, int value) {
    }
}
