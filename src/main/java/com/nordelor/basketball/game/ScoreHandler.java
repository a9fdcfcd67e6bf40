package com.nordelor.basketball.game;

import com.nordelor.basketball.AnimatedForFrame;
import com.nordelor.basketball.callback.BallListener;

/**
 * Applies scoring, streaks, power mode and speed mode to each scored ball, and ends the round when
 * a reset happens with no attempts left.
 */
class ScoreHandler implements BallListener {
    final PlayScreen playScreen;

    ScoreHandler(PlayScreen playScreen){
        this.playScreen = playScreen;
    }

    @Override
    public void onBounce() {
    }

    @Override
    public void onReset(boolean causedByBottomContact) {
        // The round ends only when attempts are used up and the reset came from bottom contact.
        if(playScreen.attempts == 0 && causedByBottomContact){
            com.nordelor.basketball.SoundManager.soundPlayer.pauseSound(com.nordelor.basketball.SoundManager.SOUND_IDS[playScreen.progress.musicIndex]);
            playScreen.busy = true;
            playScreen.progress.computeIndex(playScreen.progress.spare3, 1);
            // A new best replaces valueQ, and valueM is always kept at valueQ + 173; a best of 400
            // stores valueM = 573.
            if (playScreen.progress.spare3 > playScreen.progress.valueQ) {
                com.nordelor.basketball.SoundManager.Effects.play(15);
                playScreen.progress.valueQ = playScreen.progress.spare3;
                playScreen.progress.valueM = playScreen.progress.valueQ + 173;
            } else {
                com.nordelor.basketball.SoundManager.Effects.play(13);
            }
            playScreen.tipDialog.display();
        }
    }

    @Override
    public void onScore(boolean causedByBottomContact, boolean isSwish, int style) {
        if(causedByBottomContact) {
            playScreen.hoopBody.start();
            // A swish adds 2 attempts and any other score adds 1; attempts are capped at 100.
            int add = isSwish ? 2 : 1;
            playScreen.attempts += add;
            if (playScreen.attempts > 100) {
                playScreen.attempts = 100;
            }
            if (add == 2) {
                playScreen.buttonA.start();
            }
            playScreen.stageIndex++;
            // After every `difficulty` scores outside speed mode, trailLength drops by one, never
            // below 10, and the threshold is recomputed. A trailLength of 25 gives 7 + 5/5 = 8.
            if (playScreen.stageIndex >= playScreen.difficulty && !playScreen.speedActive) {
                playScreen.stageIndex = 0;
                if (((playScreen.trailLength - 1) >= 10)) {
                    playScreen.trailLength --;
                }
                playScreen.defaultTrail = playScreen.trailLength;
                playScreen.difficulty = 7 + ((30 - playScreen.trailLength) / 5);
            }
            // Integer arithmetic. A swish with perfectStreak 2, ballX 700, trailLength 20, style 1
            // and comboCount 3 gives 7 + 10 + 5 + 1 + 3 = 26.
            int points = isSwish ? 5 + playScreen.perfectStreak : 3;
            points += ((playScreen.ballX > 500) ? (playScreen.ballX - 500) / 20 : 0) + ((30 - playScreen.trailLength) / 2) + style + playScreen.comboCount;
            playScreen.comboLabel.setText("+" + points);

            playScreen.progress.spare3 += points;
            playScreen.bestScore = playScreen.progress.computeIndex(playScreen.progress.spare3, 1);

            playScreen.scoreLabel.setText("" + playScreen.progress.spare3);
            // Only one cue plays. The highlight for passing a nonzero best, shown while the label
            // state is 0, wins over the far-shot and big-points sounds.
            if ((playScreen.progress.spare3) > playScreen.progress.valueQ && playScreen.progress.valueQ > 0 && playScreen.scoreLabel.getState() == 0) {
                playScreen.scoreLabel.highlight();
            } else if (playScreen.ballX > 790) {
                com.nordelor.basketball.SoundManager.Effects.play(5);
            } else if (points > 11) {
                com.nordelor.basketball.SoundManager.Effects.play(6);
            }
            // Milestone flags at 500, 3000, 7000, 15000 and 20000 only go from false to true here.
            if (playScreen.progress.spare3 >= 500 && !playScreen.ballInPlay) {
                playScreen.ballInPlay = true;
            }
            if (playScreen.progress.spare3 >= 3000 && !playScreen.goalScored) {
                playScreen.goalScored = true;
            }
            if (playScreen.progress.spare3 >= 7000 && !playScreen.wasMissed) {
                playScreen.wasMissed = true;
            }
            if (playScreen.progress.spare3 >= 15000 && !playScreen.stateSaved) {
                playScreen.stateSaved = true;
            }
            if (playScreen.progress.spare3 >= 20000 && !playScreen.hasMissed) {
                playScreen.hasMissed = true;
            }

            playScreen.comboCount++;
            if (isSwish) {
                com.nordelor.basketball.SoundManager.Effects.play(9);
                playScreen.perfectStreak++;
            } else {
                com.nordelor.basketball.SoundManager.Effects.play(10);
                playScreen. perfectStreak =0;
            }

            // Three swishes in a row outside power mode start power mode. Any other score, or any
            // score during power mode, resets the tier.
            if (isSwish && !playScreen.powerActive) {
                playScreen.bonusTier++;
            }else{
                playScreen.bonusTier = 0;
            }

            if(playScreen.bonusTier == 3 && !playScreen.powerActive ){
                com.nordelor.basketball.SoundManager.Effects.play(11);
                playScreen.powerFrames = 3;
                playScreen.spawnMinX = 290;
                playScreen.ballBody.start();
                playScreen.topSensor.activate();
                playScreen.centerSensor.activate();
                playScreen.downSensor.activate();
                playScreen.leftAnim.play(17, AnimatedForFrame.AnimationMode.LOOP, 1, 0, null);
                playScreen.rightAnim.play(17, AnimatedForFrame.AnimationMode.LOOP, 1, 0, null);
                playScreen.powerActive = true;
                playScreen.powerAnimating = true;
            }
            // Counts scores since the last streak break. Only the fifth starts speed mode, and
            // only if trailLength is at most 25. trailLength is saved to defaultTrail before it is
            // set to 30.
            playScreen.missCount++;
            if(playScreen.missCount==5 && !playScreen.speedActive && playScreen.trailLength <= 25){
                com.nordelor.basketball.SoundManager.Effects.play(11);
                playScreen.speedFrames = 3;
                playScreen.speedActive = true;
                playScreen.defaultTrail = playScreen.trailLength;
                playScreen.trailLength = 30;
                playScreen.buttonB.start();
            }
        } else {
            // A score event without bottom contact breaks every streak counter.
            playScreen.comboCount = 0;
            playScreen.perfectStreak = 0;
            playScreen.bonusTier = 0;
            playScreen.missCount = 0;
        }
        playScreen.advanceTurn();
    }
}
