// Stand-in for libGDX's Graphics (plain stand-in of the engine, see README): the display's size and the frame time.
package com.badlogic.gdx;

public interface Graphics {
    int getWidth();

    int getHeight();

    /** Seconds since the last frame. */
    float getDeltaTime();
}
