/*
 * Listener given to the pause menu. onScore restarts the GAME scene and, when a platform is set,
 * asks it for an interstitial ad. onMiss saves the game snapshot and goes back to the MAIN scene.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.ScoreListener;

class PlayScreenListener
implements ScoreListener {
    final PlayScreen screen;

    PlayScreenListener(PlayScreen playScreen) {
        this.screen = playScreen;
    }

    @Override
    public void onScore() {
        // Starts a new game scene at 0. The log line prints whether or not a platform exists.
        this.screen.renderer.setScene(GameRenderer.SceneName.GAME, 0);
        if (GameRenderer.platform != null) {
            GameRenderer.platform.showInterstitialAd("play stage ad.");
        }
        System.out.println("come here , show play stage ad");
    }

    @Override
    public void onMiss() {
        // Same snapshot as PlayScreen.pause(). Keep the two in step, since initState reads these
        // fields back.
        if (this.screen.settings.score != 0 || this.screen.ballsLeft != 10) {
            if (this.screen.ballThrown) {
                --this.screen.ballsLeft;
            }
            this.screen.settings.saved = true;
            this.screen.settings.savedScore = this.screen.settings.score;
            this.screen.settings.savedBallsLeft = this.screen.ballsLeft;
            this.screen.settings.savedBonusCount = this.screen.bonusCount;
            this.screen.settings.savedBallsLeftCheck = this.screen.ballsLeft + 123;
            this.screen.settings.savedTrajectoryPoints = this.screen.aimPowerActive ? this.screen.savedTrajectoryPoints : this.screen.trajectoryPoints;
            this.screen.settings.savedBallX = this.screen.ballX;
            this.screen.settings.savedBallY = this.screen.ballY;
            this.screen.settings.savedScoreCheck = this.screen.settings.score + 151;
            // An active power-up with 0 shots is written as 10.
            this.screen.settings.savedHoopPowerShots = this.screen.hoopPowerShots == 0 && this.screen.hoopPowerActive ? 10 : this.screen.hoopPowerShots;
            this.screen.settings.savedAimPowerShots = this.screen.aimPowerShots == 0 && this.screen.aimPowerActive ? 10 : this.screen.aimPowerShots;
        } else {
            this.screen.settings.saved = false;
        }
        this.screen.renderer.setScene(GameRenderer.SceneName.MAIN, 0);
    }
}
