/*
 * Main-menu button that opens the options scene; only onUpdate acts.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.HoopListener;

class SettingsButtonHandler implements HoopListener{
    final GameScreen screen;
    SettingsButtonHandler(GameScreen screen){
        this.screen = screen;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onReset() {
    }

    /**
     * Opens the options scene unless the confirm panel is open.
     */
    @Override
    public void onUpdate() {
        // confirmPanelOpen is read from the screen on each press, so settings taps are ignored
        // while the confirm panel is up instead of changing the scene beneath it.
        if(!screen.confirmPanelOpen) {
            screen.renderer.setScene(GameRenderer.SceneName.OPTIONS, 0);
        }
    }
}
