/*
 * GameListener whose onFinished does nothing. GameScreen.show installs it as the renderer's game
 * listener.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.callback.GameListener;

class NoopHandler implements GameListener{

    final GameScreen screen;

    NoopHandler(GameScreen screen){
        this.screen = screen;
    }

    @Override
    public void onFinished() {
    }
}
