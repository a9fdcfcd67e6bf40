// Stand-in for libGDX's ApplicationListener (plain stand-in of the engine, see README): the game, as the backend drives it.
package com.badlogic.gdx;

public interface ApplicationListener {
    void create();

    void resize(int width, int height);

    void render();

    void pause();

    void resume();

    void dispose();
}
