// Stand-in for libGDX's Audio (plain stand-in of the engine, see README): makes sounds and music from files.
package com.badlogic.gdx;

public interface Audio {
    com.badlogic.gdx.b.b newSound(com.badlogic.gdx.c.a file);

    com.badlogic.gdx.b.a newMusic(com.badlogic.gdx.c.a file);

    /** newSound */
    default com.badlogic.gdx.b.b a(com.badlogic.gdx.c.a file) {
        return newSound(file);
    }

    /** newMusic */
    default com.badlogic.gdx.b.a b(com.badlogic.gdx.c.a file) {
        return newMusic(file);
    }
}
