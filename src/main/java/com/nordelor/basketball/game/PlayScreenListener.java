package com.nordelor.basketball.game;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.ScoreListener;

/**
 * Pause-menu actions. Primary restarts the game scene. Secondary saves a snapshot and returns to
 * the main menu.
 */
class PlayScreenListener
implements ScoreListener {
    final PlayScreen screen;

    PlayScreenListener(PlayScreen playScreen) {
        this.screen = playScreen;
    }

    @Override
    public void onScore() {
        this.screen.renderer.setScene(GameRenderer.SceneName.GAME, 0);
        if (GameRenderer.platform != null) {
            GameRenderer.platform.showStad("play stage ad.");
        }
        System.out.println("come here , show play stage ad");
    }

    @Override
    public void onMiss() {
        // Same snapshot as PlayScreen.pause(). Keep the two in step, since initState reads these
        // fields back.
        if (this.screen.settings.spare3 != 0 || this.screen.ballsLeft != 10) {
            if (this.screen.ballThrown) {
                --this.screen.ballsLeft;
            }
            this.screen.settings.saved = true;
            this.screen.settings.valueX = this.screen.settings.spare3;
            this.screen.settings.valueY = this.screen.ballsLeft;
            this.screen.settings.valueF = this.screen.bonusCount;
            this.screen.settings.valueG = this.screen.ballsLeft + 123;
            this.screen.settings.valueZ = this.screen.aimPowerActive ? this.screen.savedTrajectoryPoints : this.screen.trajectoryPoints;
            this.screen.settings.valueW = this.screen.ballX;
            this.screen.settings.valueV = this.screen.ballY;
            this.screen.settings.valueH = this.screen.settings.spare3 + 151;
            // 10 stands for a power-up that is active with no shots left.
            this.screen.settings.valueB = this.screen.hoopPowerShots == 0 && this.screen.hoopPowerActive ? 10 : this.screen.hoopPowerShots;
            this.screen.settings.valueP = this.screen.aimPowerShots == 0 && this.screen.aimPowerActive ? 10 : this.screen.aimPowerShots;
        } else {
            this.screen.settings.saved = false;
        }
        this.screen.renderer.setScene(GameRenderer.SceneName.MAIN, 0);
    }
}
