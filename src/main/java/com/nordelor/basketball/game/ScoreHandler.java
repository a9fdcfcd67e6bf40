/*
 * BallListener that applies shot results to PlayScreen's shared fields. onScore grants extra
 * balls, computes and adds points, updates streak counters, and may start the hoop or aim power. A
 * miss zeroes the streaks instead. Either path ends in playScreen.onShotFinished. onReset ends the
 * round once no balls remain, and onBounce does nothing.
 */
package com.nordelor.basketball.game;

import com.nordelor.basketball.AnimatedForFrame;
import com.nordelor.basketball.callback.BallListener;

class ScoreHandler implements BallListener {
    final PlayScreen playScreen;

    ScoreHandler(PlayScreen playScreen){
        this.playScreen = playScreen;
    }

    @Override
    public void onBounce() {
    }

    @Override
    public void onReset(boolean lastBall) {
        // The round ends only when attempts are used up and the reset ball was the round's last.
        if(playScreen.ballsLeft == 0 && lastBall){
            // Pausing the track and raising dialogShown stops CycleTrackTask and StartGameHandler
            // from acting while the result panel is up.
            com.nordelor.basketball.Audio.SoundPlayer.pauseSound(com.nordelor.basketball.Audio.SOUND_IDS[playScreen.settings.music_id]);
            playScreen.dialogShown = true;
            playScreen.settings.computeIndex(playScreen.settings.score, 1);
            // A new best replaces bestScore, and bestScoreCheck is always kept at bestScore + 173; a best
            // of 400 stores bestScoreCheck = 573.
            if (playScreen.settings.score > playScreen.settings.bestScore) {
                // A tie does not count as a new best: a score equal to bestScore plays 13 and
                // leaves bestScore and its check unchanged.
                com.nordelor.basketball.Audio.MusicPlayer.play(15);
                playScreen.settings.bestScore = playScreen.settings.score;
                playScreen.settings.bestScoreCheck = playScreen.settings.bestScore + 173;
            } else {
                com.nordelor.basketball.Audio.MusicPlayer.play(13);
            }
            playScreen.resultPanel.show();
        }
    }

    @Override
    public void onScore(boolean scored, boolean isSwish, int touchCount) {
        if(scored) {
            playScreen.net.expand();
            // A swish adds two balls and a plain score adds one, capped at 100, so 99 plus a swish
            // gives 100.
            int add = isSwish ? 2 : 1;
            playScreen.ballsLeft += add;
            if (playScreen.ballsLeft > 100) {
                playScreen.ballsLeft = 100;
            }
            if (add == 2) {
                // Only a swish resets the upper banner.
                playScreen.upperBanner.reset();
            }
            playScreen.bonusCount++;
            // After every `trajectoryLevel` scores outside aim power, trajectoryPoints drops by one, never
            // below 10, and the threshold is recomputed. A trajectoryPoints of 25 gives 7 + 5/5 = 8.
            if (playScreen.bonusCount >= playScreen.trajectoryLevel && !playScreen.aimPowerActive) {
                playScreen.bonusCount = 0;
                if (((playScreen.trajectoryPoints - 1) >= 10)) {
                    playScreen.trajectoryPoints --;
                }
                playScreen.savedTrajectoryPoints = playScreen.trajectoryPoints;
                playScreen.trajectoryLevel = 7 + ((30 - playScreen.trajectoryPoints) / 5);
            }
            // Integer arithmetic. A swish with swishCount 2, ballX 700, trajectoryPoints 20, touchCount 1
            // and comboCount 3 gives 7 + 10 + 5 + 1 + 3 = 26.
            int points = isSwish ? 5 + playScreen.swishCount : 3;
            points += ((playScreen.ballX > 500) ? (playScreen.ballX - 500) / 20 : 0) + ((30 - playScreen.trajectoryPoints) / 2) + touchCount + playScreen.comboCount;
            // The distance term is zero at or below ballX 500, then grows by one for every 20
            // units past it.
            playScreen.floatingText.show("+" + points);

            playScreen.settings.score += points;
            // rank is refreshed after every score. onReset calls computeIndex without storing the
            // result.
            playScreen.rank = playScreen.settings.computeIndex(playScreen.settings.score, 1);

            playScreen.scoreLabel.setText("" + playScreen.settings.score);
            // This is an else-if chain, so a pulse suppresses sounds 5 and 6. A game whose
            // bestScore is 0 never pulses.
            if ((playScreen.settings.score) > playScreen.settings.bestScore && playScreen.settings.bestScore > 0 && playScreen.scoreLabel.getCount() == 0) {
                playScreen.scoreLabel.pulse();
            } else if (playScreen.ballX > 790) {
                com.nordelor.basketball.Audio.MusicPlayer.play(5);
            } else if (points > 11) {
                com.nordelor.basketball.Audio.MusicPlayer.play(6);
            }
            // Each reached flag is set once and stays set. A single score can cross several
            // thresholds at once.
            if (playScreen.settings.score >= 500 && !playScreen.reached500) {
                playScreen.reached500 = true;
            }
            if (playScreen.settings.score >= 3000 && !playScreen.reached3000) {
                playScreen.reached3000 = true;
            }
            if (playScreen.settings.score >= 7000 && !playScreen.reached7000) {
                playScreen.reached7000 = true;
            }
            if (playScreen.settings.score >= 15000 && !playScreen.reached15000) {
                playScreen.reached15000 = true;
            }
            if (playScreen.settings.score >= 20000 && !playScreen.reached20000) {
                playScreen.reached20000 = true;
            }

            // The combo and swish counters rise only after points are computed, so the third score
            // in a row adds a combo bonus of 2, and a first swish is worth 5 + 0.
            playScreen.comboCount++;
            if (isSwish) {
                com.nordelor.basketball.Audio.MusicPlayer.play(9);
                playScreen.swishCount++;
            } else {
                com.nordelor.basketball.Audio.MusicPlayer.play(10);
                playScreen.swishCount =0;
            }

            // Because the streak only grows while hoop power is off, the score after power starts
            // resets it to 0.
            if (isSwish && !playScreen.hoopPowerActive) {
                playScreen.swishStreak++;
            }else{
                playScreen.swishStreak = 0;
            }

            // The third consecutive swish starts hoop power: 3 shots, minX 290, an extended ring,
            // shifted sensors and looping animations. hoopAnimating stays true until ResetQHandler
            // clears it.
            if(playScreen.swishStreak == 3 && !playScreen.hoopPowerActive ){
                com.nordelor.basketball.Audio.MusicPlayer.play(11);
                playScreen.hoopPowerShots = 3;
                playScreen.minX = 290;
                playScreen.hoop.extendRing();
                playScreen.topSensor.shiftRight();
                playScreen.centerSensor.shiftRight();
                playScreen.downSensor.shiftRight();
                playScreen.hoopBackAnimation.play(17, AnimatedForFrame.AnimationMode.LOOP, 1, 0, null);
                playScreen.hoopFrontAnimation.play(17, AnimatedForFrame.AnimationMode.LOOP, 1, 0, null);
                playScreen.hoopPowerActive = true;
                playScreen.hoopAnimating = true;
            }
            // Counts scores since the last streak break. Only the fifth starts aim power, and
            // only if trajectoryPoints is at most 25. It is saved to savedTrajectoryPoints before it is
            // set to 30.
            playScreen.hitCount++;
            // The test is equality, so a sixth or later consecutive score never starts aim power.
            if(playScreen.hitCount==5 && !playScreen.aimPowerActive && playScreen.trajectoryPoints <= 25){
                com.nordelor.basketball.Audio.MusicPlayer.play(11);
                playScreen.aimPowerShots = 3;
                playScreen.aimPowerActive = true;
                playScreen.savedTrajectoryPoints = playScreen.trajectoryPoints;
                playScreen.trajectoryPoints = 30;
                playScreen.lowerBanner.reset();
            }
        } else {
            // A miss breaks every streak counter.
            playScreen.comboCount = 0;
            playScreen.swishCount = 0;
            playScreen.swishStreak = 0;
            playScreen.hitCount = 0;
        }
        // This runs after every counter has been updated, for both hits and misses.
        playScreen.onShotFinished();
    }
}
