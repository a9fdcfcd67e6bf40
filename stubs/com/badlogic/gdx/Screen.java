// Stand-in for libGDX's Screen (plain stand-in of the engine, see README): one screen of a game.
package com.badlogic.gdx;

public interface Screen {
    void show();

    void render(float delta);

    void resize(int width, int height);

    void pause();

    void resume();

    void hide();

    void dispose();
}
