/*
 * Plays whole rounds through GameDriver and checks aiming, throws, scoring, streaks, the two
 * power-ups, hints, music and the end of a round. round() reaches a known state by writing a
 * saved-round snapshot into the loaded Settings and accepting it through the play button's prompt.
 * The tests then drag throws and read the results from PlayScreen's fields, the list of sounds
 * played, and the drawn-frame log. The static helpers here are shared with PauseTest.
 */
package com.nordelor.basketball.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import com.badlogic.gdx.audio.Sound;
import com.google.android.gms.ads.InterstitialAd;
import com.nordelor.basketball.AssetScreen;
import com.nordelor.basketball.Audio;
import com.nordelor.basketball.GameDriver;
import com.nordelor.basketball.Settings;
import com.nordelor.basketball.dialog.ToastPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** A round: aiming, throws, scoring, power-ups, hints and the round's end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.DISPLAY)
public class PlayTest {

    /**
     * Enters a round through the saved-round prompt, so the ball waits at (400,300) with the given
     * score and balls left.
     */
    static GameDriver roundAt400x300(int score, int ballsLeft) {
        // This is round() with the ball at (400,300) and no hoop power.
        return round(score, ballsLeft, 400, 300, 0);
    }

    /** The same with the ball at (x,y) and the hoop power's saved shots (10: on, none left). */
    static GameDriver round(int score, int ballsLeft, int x, int y, int hoopPowerShots) {
        GameDriver game = new GameDriver();
        // Six seconds let loading reach the menu before the snapshot is written into the loaded
        // Settings.
        game.waitSeconds(6);
        Settings settings = game.renderer().getSettings();
        settings.saved = true;
        settings.savedScore = score;
        // The check fields must be score + 151 and ballsLeft + 123, or the snapshot is dropped
        // (see PauseTest). For a score of 20 and 5 balls they are 171 and 128.
        settings.savedScoreCheck = score + 151;
        settings.savedBallsLeft = ballsLeft;
        settings.savedBallsLeftCheck = ballsLeft + 123;
        // 30 dots are restored for the aim, and movementEnabled is set before the round starts.
        settings.savedTrajectoryPoints = 30;
        settings.savedBallX = x;
        settings.savedBallY = y;
        settings.savedHoopPowerShots = hoopPowerShots;
        settings.movementEnabled = true;
        // Taps the play button and then the prompt's yes, and waits 2 s for the round screen.
        game.tap(510, 490);
        game.tap(405, 375);
        game.waitSeconds(2);
        return game;
    }

    /** A throw from (400,300) that drops through the middle of the hoop without touching it. */
    static void swishFrom400x300(GameDriver game) {
        // The drag runs from (600,400) to (500,155), up and to the left; from (400,300) it sends
        // the ball cleanly through the hoop.
        game.drag(600, 400, 500, 155);
    }

    /** A throw too weak to reach the hoop: the ball drops, bounces and settles on the floor. */
    static void missFrom400x300(GameDriver game) {
        // A short drag to the right, from (500,300) to (600,300), gives a throw that falls short.
        game.drag(500, 300, 600, 300);
    }

    static boolean drew(GameDriver game, String what) {
        // This is a substring match, so partial texts such as the start of a prompt are enough.
        return game.drawn().stream().anyMatch(line -> line.contains(what));
    }

    @Test
    public void aDragAimsWithDotsAndEndingNearAnEdgeCancelsTheThrow() {
        GameDriver game = roundAt400x300(0, 10);
        PlayScreen screen = (PlayScreen) game.screen();
        // A press followed by a move with no lift shows the aim path. Its 30 dots match the 30
        // trajectory points restored by round().
        game.touch(MotionEvent.ACTION_DOWN, 600, 400);
        game.touch(MotionEvent.ACTION_MOVE, 500, 155);
        game.waitSeconds(0.1);
        assertEquals(30, game.drawn().stream().filter(line -> line.startsWith("res/playgame/point.png")).count());
        // the path starts at the ball and goes up and to the left, as the drag does
        assertTrue(game.drawn().stream().anyMatch(line -> line.startsWith("res/playgame/point.png @ 3")));

        Sound.played.clear();
        // Moving the drag to x = 10, near the left edge, and lifting there cancels the throw: no
        // ball is used, no shot sound plays, and the dots are cleared.
        game.touch(MotionEvent.ACTION_MOVE, 10, 300);
        game.touch(MotionEvent.ACTION_UP, 10, 300);
        game.waitSeconds(2);
        assertEquals(10, screen.ballsLeft);
        assertFalse(Sound.played.contains("sounds/shot.ogg"));
        assertFalse(game.drawn().stream().anyMatch(line -> line.startsWith("res/playgame/point.png")));
    }

    @Test
    public void aCleanThrowThroughTheHoopScoresASwish() {
        GameDriver game = roundAt400x300(0, 10);
        PlayScreen screen = (PlayScreen) game.screen();
        Sound.played.clear();
        swishFrom400x300(game);
        // 1.2 s is enough for the swish to land and be scored.
        game.waitSeconds(1.2);
        // a swish: 5 points, and a ball back on top of the one thrown
        assertEquals(5, screen.settings.score);
        assertEquals(11, screen.ballsLeft);
        // The score label shows the new total of 5 at 355,575, and a "+5" popup is drawn.
        assertTrue(game.drawn().contains("text \"5\" @ 355,575"));
        assertTrue(drew(game, "text \"+5\""));
        assertTrue(Sound.played.containsAll(java.util.Arrays.asList("sounds/shot.ogg", "sounds/net.ogg", "sounds/bonus_1.ogg")));
        assertEquals(1, screen.swishCount);
        assertEquals(1, screen.comboCount);
    }

    @Test
    public void aThrowThatSettlesOnTheFloorIsAMissThatBreaksTheStreaks() {
        GameDriver game = roundAt400x300(20, 10);
        PlayScreen screen = (PlayScreen) game.screen();
        // Streak counters set by hand before the miss show that a miss resets both to 0.
        screen.comboCount = 3;
        screen.swishCount = 2;
        missFrom400x300(game);
        game.waitSeconds(4);
        // A miss leaves the score at 20, uses one ball (10 to 9) and leaves the ball away from its
        // start.
        assertEquals(20, screen.settings.score);
        assertEquals(9, screen.ballsLeft);
        assertEquals(0, screen.comboCount);
        assertEquals(0, screen.swishCount);
        assertTrue(screen.ballX != 400 || screen.ballY != 300);
    }

    @Test
    public void theLastBallEndsTheRoundAndANewBestIsKeptAndSaved() {
        GameDriver game = roundAt400x300(120, 1);
        PlayScreen screen = (PlayScreen) game.screen();
        Sound.played.clear();
        missFrom400x300(game);
        game.waitSeconds(6);
        // Missing the last ball ends the round. The best score becomes 120 with its check at 120 +
        // 173 = 293, applause plays, and the result panel shows the score.
        assertEquals(0, screen.ballsLeft);
        assertEquals(120, screen.settings.bestScore);
        assertEquals(120 + 173, screen.settings.bestScoreCheck);
        assertTrue(Sound.played.contains("sounds/aplauze.ogg"));
        assertTrue(drew(game, "res/playgame/pause/resulttitle.png"));
        assertTrue(drew(game, "text \"120\""));

        // The menu button on the result panel at (512,435) returns to GameScreen, and by then the
        // best score has been written under "Q" in the "prefs" file.
        game.tap(512, 435);
        game.waitSeconds(2);
        assertEquals(GameScreen.class, game.screen().getClass());
        assertEquals(120, RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("Q", 0));
    }

    @Test
    public void restartOnTheResultPanelStartsANewRoundAfterAnInterstitial() {
        GameDriver game = roundAt400x300(0, 1);
        missFrom400x300(game);
        game.waitSeconds(6);
        // Restart on the result panel gives a fresh round after the interstitial has been shown.
        game.tap(512, 350);
        game.waitSeconds(2);
        PlayScreen next = (PlayScreen) game.screen();
        assertEquals(10, next.ballsLeft);
        assertEquals(0, next.settings.score);
        assertTrue(((InterstitialAd) ReflectionHelpers.getField(game.activity, "initAdmobChapin")).isShown());
    }

    @Test
    public void threeSwishesInARowGiveTheWideHoopForThreeShots() {
        GameDriver game = roundAt400x300(0, 10);
        PlayScreen screen = (PlayScreen) game.screen();
        // With two swishes already counted, this swish is the third in a row and turns on the wide
        // hoop.
        screen.swishCount = 2;
        screen.swishStreak = 2;
        Sound.played.clear();
        swishFrom400x300(game);
        game.waitSeconds(1.2);
        assertTrue(screen.hoopPowerActive);
        // three more shots: the one that earned it already counted the first down
        assertEquals(2, screen.hoopPowerShots);
        // The wide hoop moves minX to 290 from the usual 220, and the ball is kept at or beyond
        // it.
        assertEquals(290, screen.minX);
        assertTrue(screen.ballX >= 290);
        assertTrue(Sound.played.contains("sounds/bonus_3.ogg"));
        // the ring animation has run to its widest frame and holds it
        assertTrue(drew(game, "ringAnim0.png[480,0] @ 72,372"));
        assertTrue(drew(game, "ringAnim1.png[480,0] @ 72,365"));
    }

    @Test
    public void fiveScoresInARowWithFewDotsGiveAllThirtyDotsForThreeShots() {
        GameDriver game = roundAt400x300(0, 10);
        PlayScreen screen = (PlayScreen) game.screen();
        // 25 dots and four hits set by hand make this swish the fifth hit in a row. The aim power
        // then raises the dots to 30 and keeps 25 in savedTrajectoryPoints to restore later.
        screen.trajectoryPoints = 25;
        screen.hitCount = 4;
        swishFrom400x300(game);
        game.waitSeconds(1.2);
        assertTrue(screen.aimPowerActive);
        assertEquals(2, screen.aimPowerShots);
        assertEquals(30, screen.trajectoryPoints);
        assertEquals(25, screen.savedTrajectoryPoints);
        assertTrue(drew(game, "res/playgame/plus_points.png"));
    }

    @Test
    public void aHintShowsOnceAndIsRememberedInTheSettings() {
        GameDriver game = roundAt400x300(0, 10);
        PlayScreen screen = (PlayScreen) game.screen();
        // a toast given no wait closes once and stays closed
        ToastPanel toast = ReflectionHelpers.getField(screen, "toastPanel");
        toast.show(AssetScreen.movementHint, 0);
        game.waitSeconds(1);
        assertFalse(toast.isVisible());

        // With showControl set, the first swish shows the swish hint and sets swishEnabled.
        screen.settings.showControl = true;
        swishFrom400x300(game);
        game.waitSeconds(1.2);
        assertTrue(drew(game, "text \"" + AssetScreen.swishHint + "\""));
        assertTrue(screen.settings.swishEnabled);

        // back closes the hint, a second back opens the pause menu, whose MENU leaves the round
        game.back();
        game.waitSeconds(1);
        game.back();
        game.waitSeconds(0.5);
        game.tap(512, 390);
        game.waitSeconds(2);
        assertEquals(GameScreen.class, game.screen().getClass());
        // Leaving the round through MENU saves the settings, and pSwish is then true in the
        // "prefs" file.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("pSwish", false));
    }

    @Test
    public void theMusicButtonMovesToTheNextGameTrack() {
        GameDriver game = roundAt400x300(0, 10);
        PlayScreen screen = (PlayScreen) game.screen();
        // After 5 s the button at (850,370) moves music_id to the next index, wrapping with the
        // length of SOUND_IDS, so the last index goes to 0. The new track plays and the old one
        // stops.
        game.waitSeconds(5);
        int track = screen.settings.music_id;
        game.tap(850, 370);
        assertEquals((track + 1) % Audio.SOUND_IDS.length, screen.settings.music_id);
        assertTrue(Audio.SoundPlayer.isPlaying(Audio.SOUND_IDS[screen.settings.music_id]));
        assertFalse(Audio.SoundPlayer.isPlaying(Audio.SOUND_IDS[track]));

        // a press that slides off and lifts outside lets go: a later lift on the button is no tap
        track = screen.settings.music_id;
        // A press on the button that slides off and lifts outside releases it. A later press
        // elsewhere that lifts on the button then does not change the track, while a full tap
        // still does.
        game.touch(MotionEvent.ACTION_DOWN, 850, 370);
        game.touch(MotionEvent.ACTION_MOVE, 920, 370);
        game.touch(MotionEvent.ACTION_UP, 920, 370);
        game.touch(MotionEvent.ACTION_DOWN, 300, 300);
        game.touch(MotionEvent.ACTION_UP, 850, 370);
        assertEquals(track, screen.settings.music_id);
        game.tap(850, 370);
        assertEquals((track + 1) % Audio.SOUND_IDS.length, screen.settings.music_id);
    }

    @Test
    public void withControlTwoTheAimGoesAgainstTheDrag() {
        // isRevert is stored before the launch so the round reads it when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("isRate", false).putBoolean("isRevert", true).commit();
        GameDriver game = roundAt400x300(0, 10);
        game.touch(MotionEvent.ACTION_DOWN, 600, 400);
        game.touch(MotionEvent.ACTION_MOVE, 500, 155);
        game.waitSeconds(0.1);
        // the path goes down and to the right, away from the drag
        assertTrue(game.drawn().stream().anyMatch(line -> line.startsWith("res/playgame/point.png @ 40")));
        assertFalse(game.drawn().stream().anyMatch(line -> line.startsWith("res/playgame/point.png @ 39")));
    }

    @Test
    public void aPassUpThroughTheHoopFromBelowIsNoScore() {
        // From (121,200), a straight upward drag sends the ball up through the hoop from below.
        // The net sound plays, but the score stays 30 and one ball is used.
        GameDriver game = round(30, 10, 121, 200, 0);
        PlayScreen screen = (PlayScreen) game.screen();
        Sound.played.clear();
        game.drag(300, 400, 300, 150);
        game.waitSeconds(5);
        assertTrue(Sound.played.contains("sounds/net_shot.ogg"));
        assertEquals(30, screen.settings.score);
        assertEquals(9, screen.ballsLeft);
    }

    @Test
    public void theWideHoopEndsWhenItsShotsAreUsedAndShrinksBack() {
        // A saved hoop-power count of 10 restores the wide hoop, animating, with minX at 290.
        GameDriver game = round(0, 10, 400, 300, 10);
        PlayScreen screen = (PlayScreen) game.screen();
        assertTrue(screen.hoopPowerActive);
        assertTrue(screen.hoopAnimating);
        assertEquals(290, screen.minX);
        // One miss uses the last shot, which turns the power off, stops the animation, returns
        // minX to 220 and draws the ring at its first frame.
        missFrom400x300(game);
        game.waitSeconds(4);
        assertFalse(screen.hoopPowerActive);
        assertFalse(screen.hoopAnimating);
        assertEquals(220, screen.minX);
        assertTrue(drew(game, "ringAnim0.png[0,0] @ 72,372"));
    }
}
