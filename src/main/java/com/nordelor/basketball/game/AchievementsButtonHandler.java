/*
 * Main-menu button that hands sign-in to the platform; only onUpdate acts, and the screen
 * reference is kept but never read.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.HoopListener;

class AchievementsButtonHandler implements HoopListener{
    final GameScreen screen;
    AchievementsButtonHandler(GameScreen screen){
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
     * Signs in and opens the leaderboard once signed in.
     */
    @Override
    public void onUpdate() {
        // platform is null when no platform is present, so the tap then does nothing.
        if(GameRenderer.platform !=null) {
            GameRenderer.platform.signIn(true);
        }
    }
}
