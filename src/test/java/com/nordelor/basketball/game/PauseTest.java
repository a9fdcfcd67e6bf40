/*
 * Checks the pause menu, the app going to the background, saved rounds and the rate prompt by
 * driving whole rounds through PlayTest's helpers. The helpers restore a round with a known score
 * and ball count, and taps at fixed screen points then press the menu buttons. Results are read
 * from Settings (both static flags and saved-round fields), from the active screen and from the
 * drawn-frame log. A round saved from the pause menu or on leaving the app is offered once by the
 * play button's prompt and then cleared; a snapshot whose check values don't match is dropped at
 * the next launch.
 */
package com.nordelor.basketball.game;

import static com.nordelor.basketball.game.PlayTest.drew;
import static com.nordelor.basketball.game.PlayTest.missFrom400x300;
import static com.nordelor.basketball.game.PlayTest.roundAt400x300;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;

import com.google.android.gms.ads.InterstitialAd;
import com.nordelor.basketball.Audio;
import com.nordelor.basketball.GameDriver;
import com.nordelor.basketball.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The pause menu, the app going to the background, saved rounds and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.DISPLAY)
public class PauseTest {

    /**
     * Collects the drawn ball.png lines and leaves out any at 8,540. Comparing two such lists
     * shows whether the ball moved between frames.
     */
    private static List<String> ballsDrawn(GameDriver game) {
        return game.drawn().stream().filter(line -> line.startsWith("res/playgame/ball.png @ ") && !line.endsWith("8,540")).toList();
    }

    @Test
    public void backOrQOpenThePauseMenuWhichFreezesPlayUntilResume() {
        GameDriver game = roundAt400x300(20, 5);
        // The throw is released, and the back press comes while the ball is still in flight, so a
        // freeze is visible.
        game.drag(600, 400, 500, 155);
        game.waitSeconds(0.2);
        game.back();
        assertTrue(Settings.paused);
        game.waitSeconds(0.5);
        assertTrue(drew(game, "res/playgame/pause/pausetitle.png"));
        // Two snapshots taken 0.5 s apart while paused are equal, which shows the flight stopped.
        List<String> frozen = ballsDrawn(game);
        game.waitSeconds(0.5);
        assertEquals(frozen, ballsDrawn(game));

        // The top button of the pause menu resumes: the paused flag clears, the menu title is no
        // longer drawn, and the ball moves again.
        game.tap(512, 210);
        assertFalse(Settings.paused);
        game.waitSeconds(0.2);
        assertFalse(drew(game, "res/playgame/pause/pausetitle.png"));
        assertTrue(!frozen.equals(ballsDrawn(game)));

        // The Q key opens the same menu as back.
        game.key(KeyEvent.KEYCODE_Q);
        assertTrue(Settings.paused);
    }

    @Test
    public void restartInThePauseMenuStartsANewRoundAfterAnInterstitial() {
        GameDriver game = roundAt400x300(20, 5);
        PlayScreen round = (PlayScreen) game.screen();
        // The button at (977,43) opens the pause menu, and the button at (512,300) restarts.
        game.tap(977, 43);
        game.waitSeconds(0.5);
        game.tap(512, 300);
        game.waitSeconds(2);
        PlayScreen next = (PlayScreen) game.screen();
        // The restart gives a new PlayScreen instance with a fresh round of 10 balls and score 0,
        // after the interstitial read from the launcher's "initAdmobChapin" field has been shown.
        assertNotSame(round, next);
        assertEquals(10, next.ballsLeft);
        assertEquals(0, next.settings.score);
        assertTrue(((InterstitialAd) ReflectionHelpers.getField(game.activity, "initAdmobChapin")).isShown());
    }

    @Test
    public void menuInThePauseMenuKeepsASnapshotThatThePlayButtonOffersToResume() {
        GameDriver game = roundAt400x300(20, 5);
        game.tap(977, 43);
        game.waitSeconds(0.5);
        // MENU at (512,390) returns to GameScreen and keeps a snapshot of the round: score 20, 5
        // balls left and ball x 400.
        game.tap(512, 390);
        game.waitSeconds(2);
        Settings settings = game.renderer().getSettings();
        assertEquals(GameScreen.class, game.screen().getClass());
        assertTrue(settings.saved);
        assertEquals(20, settings.savedScore);
        assertEquals(5, settings.savedBallsLeft);
        assertEquals(400, settings.savedBallX);

        // yes: the round comes back once, where it was
        game.tap(510, 490);
        game.waitSeconds(0.5);
        // The play button at (510,490) shows the saved-round prompt, and its yes button at
        // (405,375) restores the round and clears saved, so the round is offered only once.
        assertTrue(drew(game, "text \"You have a saved game. Resume game?\""));
        game.tap(405, 375);
        game.waitSeconds(2);
        PlayScreen round = (PlayScreen) game.screen();
        assertEquals(20, round.settings.score);
        assertEquals(5, round.ballsLeft);
        assertEquals(400, round.ballX);
        assertFalse(settings.saved);
    }

    @Test
    public void noOnTheSavedRoundPromptStartsANewRound() {
        GameDriver game = roundAt400x300(20, 5);
        game.back();
        game.waitSeconds(0.5);
        game.tap(512, 390);
        game.waitSeconds(2);
        game.tap(510, 490);
        game.waitSeconds(0.5);
        // The prompt's no button at (625,375) starts a fresh round of 10 balls and clears the
        // snapshot.
        game.tap(625, 375);
        game.waitSeconds(2);
        PlayScreen round = (PlayScreen) game.screen();
        assertEquals(0, round.settings.score);
        assertEquals(10, round.ballsLeft);
        assertFalse(round.settings.saved);
    }

    @Test
    public void aSnapshotThatFailsItsCheckIsDropped() {
        GameDriver game = new GameDriver();
        game.waitSeconds(6);
        Settings settings = game.renderer().getSettings();
        settings.saved = true;
        settings.savedScore = 20;
        // round() writes the score check as score + 151 and that snapshot is accepted; here the
        // check is score + 150 = 170 instead of 171, so it fails, even though the balls check 5 +
        // 123 = 128 matches.
        settings.savedScoreCheck = 20 + 150;
        settings.savedBallsLeft = 5;
        settings.savedBallsLeftCheck = 5 + 123;
        // The snapshot is persisted, and a second launch loads it and drops it, so the play button
        // goes straight to a fresh 10-ball round without the prompt.
        settings.saveSettings();

        GameDriver next = new GameDriver();
        next.waitSeconds(6);
        assertFalse(next.renderer().getSettings().saved);
        next.tap(510, 490);
        next.waitSeconds(2);
        assertEquals(10, ((PlayScreen) next.screen()).ballsLeft);
    }

    @Test
    public void theAppGoingAwayHoldsTheTrackAndPausesTheRoundUntilItComesBackLoaded() {
        GameDriver game = roundAt400x300(20, 5);
        PlayScreen round = (PlayScreen) game.screen();
        // The round's track is the sound id at its music_id index in Audio.SOUND_IDS.
        int track = Audio.SOUND_IDS[round.settings.music_id];
        assertTrue(Audio.SoundPlayer.isPlaying(track));

        // Pausing the app holds the track in pendingSound and stops it, pauses play, and saves a
        // snapshot of the round.
        game.controller.pause();
        assertEquals(track, Audio.pendingSound);
        assertFalse(Audio.SoundPlayer.isPlaying(track));
        assertTrue(Settings.paused);
        assertTrue(round.settings.saved);
        assertEquals(20, round.settings.savedScore);

        // On resume, "Please wait" is shown while assets reload. Two seconds later the pause menu
        // and the score are drawn, the held track plays again, and pendingSound is back at -1.
        game.controller.resume();
        game.waitSeconds(0.1);
        assertTrue(drew(game, "text \"Please wait"));
        game.waitSeconds(2);
        assertTrue(drew(game, "res/playgame/pause/pausetitle.png"));
        assertTrue(drew(game, "text \"20\""));
        assertTrue(Audio.SoundPlayer.isPlaying(track));
        assertEquals(-1, Audio.pendingSound);
    }

    /** Ends a round from the result panel with restart; the next round asks for a rating. */
    private static GameDriver rateAsked() {
        // A one-ball round ended by a miss reaches the result panel within 6 s. Its restart at
        // (512,350) starts the next round, which opens the rate prompt paused.
        GameDriver game = roundAt400x300(0, 1);
        missFrom400x300(game);
        game.waitSeconds(6);
        game.tap(512, 350);
        game.waitSeconds(2);
        assertTrue(drew(game, "text \"If you liked this game, please rate it.\""));
        assertTrue(Settings.paused);
        return game;
    }

    @Test
    public void yesOnTheRatePromptMarksItRatedAndOpensTheStorePage() {
        GameDriver game = rateAsked();
        // Yes sets rated and unpauses, then opens the store page as ACTION_VIEW on the market URI.
        game.tap(405, 375);
        assertTrue(Settings.rated);
        assertFalse(Settings.paused);
        Intent store = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.nordelor.basketball.android", store.getDataString());
    }

    @Test
    public void withNoStoreAppTheRatePromptOpensTheStoresWebPage() {
        // With activity checking on, starting an intent that no activity handles throws. Only the
        // http filter registered here resolves, so the market URI fails and the web URL is opened
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "browser.Main"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "browser.Main"), web);
        GameDriver game = rateAsked();
        game.tap(405, 375);
        Intent store = shadowOf(game.activity).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=com.nordelor.basketball.android", store.getDataString());
    }

    @Test
    public void noOnTheRatePromptClosesItAndPlayGoesOn() {
        GameDriver game = rateAsked();
        // No closes the dialog without marking the game rated, and play continues unpaused.
        game.tap(625, 375);
        game.waitSeconds(0.5);
        assertFalse(Settings.rated);
        assertFalse(Settings.paused);
        assertFalse(((PlayScreen) game.screen()).dialogShown);
        assertFalse(drew(game, "text \"If you liked this game"));
    }
}
