/*
 * Options-screen button that leaves for the main menu; only onUpdate acts.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.HoopListener;

class BackButtonHandler implements HoopListener{
    final OptionsScreen screen;
    BackButtonHandler(OptionsScreen screen){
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
     * Returns to the main scene, as the back key does.
     */
    @Override
    public void onUpdate() {
        // setScene starts the cover transition first, and the scene changes once the screen is
        // covered; 0 is passed through as the sceneChange argument.
        screen.renderer.setScene(GameRenderer.SceneName.MAIN, 0);
    }
}
