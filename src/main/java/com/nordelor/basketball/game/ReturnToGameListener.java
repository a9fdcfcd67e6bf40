/*
 * ScoreListener handed to GameScreen's ConfirmPanel. onScore and onMiss both clear
 * confirmPanelOpen and switch to the GAME scene with argument 0, so either panel outcome leaves
 * the menu.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.ScoreListener;

class ReturnToGameListener implements ScoreListener {
    final GameScreen screen;

    ReturnToGameListener(GameScreen screen){
        this.screen = screen;
    }

    @Override
    public void onScore() {
        screen.confirmPanelOpen = false;
        screen.renderer.setScene(GameRenderer.SceneName.GAME, 0);
    }

    @Override
    public void onMiss() {
        screen.confirmPanelOpen = false;
        screen.renderer.setScene(GameRenderer.SceneName.GAME, 0);
    }
}
