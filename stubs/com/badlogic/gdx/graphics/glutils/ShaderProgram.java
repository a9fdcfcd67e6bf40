// Stand-in for libGDX's ShaderProgram (plain stand-in of the engine, see README): keeps its sources; nothing is compiled on a GPU, so it counts as compiled.
package com.badlogic.gdx.graphics.glutils;

public class ShaderProgram {
    public final String vertexShaderSource;
    public final String fragmentShaderSource;

    public ShaderProgram(String vertexShader, String fragmentShader) {
        this.vertexShaderSource = vertexShader;
        this.fragmentShaderSource = fragmentShader;
    }

    public boolean isCompiled() {
        return true;
    }

    public void begin() {
    }

    public void end() {
    }

    public void setUniformi(String name, int value) {
    }
}
