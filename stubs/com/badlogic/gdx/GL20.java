// Stand-in for libGDX's GL20 (plain stand-in of the engine, see README): the two GL calls the game makes; nothing is rasterised.
package com.badlogic.gdx;

public interface GL20 {
    int GL_DEPTH_BUFFER_BIT = 0x100;
    int GL_COLOR_BUFFER_BIT = 0x4000;
    int GL_TRIANGLES = 4;

    void glClearColor(float red, float green, float blue, float alpha);

    void glClear(int mask);
}
