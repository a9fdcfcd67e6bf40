package com.nordelor.basketball;

import com.badlogic.gdx.Screen;

/**
 * Base of the game's screens. Each screen keeps its own renderer and installs its own input
 * processor; GameRenderer shows one at a time.
 */
public abstract class BaseScreen implements Screen {

    public BaseScreen(GameRenderer renderer) {
    }

    @Override
    public void resize(int width, int height) {
    }
}
