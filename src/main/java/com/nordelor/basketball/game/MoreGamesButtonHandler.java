/*
 * Main-menu button that asks the platform for the more-games page; only onUpdate acts.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.HoopListener;

class MoreGamesButtonHandler implements HoopListener{
    final GameScreen screen;
    MoreGamesButtonHandler(GameScreen screen){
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
     * Asks the platform to show the publisher's other games.
     */
    @Override
    public void onUpdate() {
        // Skipped when no platform is present. MenuTest shows AndroidLauncher then opening a store
        // search, or its web page when no store app handles it.
        if(GameRenderer.platform !=null) {
            GameRenderer.platform.moreGames();
        }
    }
}
