/*
 * Listener given to the result panel: onMiss returns the renderer to the MAIN scene at 0, and
 * onScore does nothing.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.ScoreListener;

class MenuReturnListener
implements ScoreListener {
    final PlayScreen screen;

    MenuReturnListener(PlayScreen playScreen) {
        this.screen = playScreen;
    }

    @Override
    public void onMiss() {
        this.screen.renderer.setScene(GameRenderer.SceneName.MAIN, 0);
    }

    @Override
    public void onScore() {
    }
}
