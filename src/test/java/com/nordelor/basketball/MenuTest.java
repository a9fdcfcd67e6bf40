/*
 * Drives the main menu and the options screen through GameDriver taps and back presses at fixed
 * screen pixels. It then checks static flags, started intents, saved preferences and the drawn
 * frame.
 */
package com.nordelor.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.badlogic.gdx.audio.Sound;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.nordelor.basketball.game.GameScreen;
import com.nordelor.basketball.game.OptionsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVibrator;

/** The main menu's buttons and back key, and the settings screen, through real touches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.DISPLAY)
public class MenuTest {

    /**
     * Six seconds, as in LaunchTest, covers the splash, so each test starts from the main menu and
     * its taps land on menu buttons.
     */
    private GameDriver menu() {
        GameDriver game = new GameDriver();
        game.waitSeconds(6);
        assertEquals(GameScreen.class, game.screen().getClass());
        return game;
    }

    @Test
    public void settingsTogglesAndControlAreSavedAndReadOnTheNextLaunch() {
        GameDriver game = menu();
        // Settings button; the two-second wait lets the cover transition finish before the options
        // screen is checked.
        game.tap(100, 67);
        game.waitSeconds(2);
        assertEquals(OptionsScreen.class, game.screen().getClass());

        // Vibration toggle: the second tap turns it back on, and the shadow vibrator records a 50
        // ms buzz.
        game.tap(859, 135);
        assertFalse(Audio.vibroOn);
        game.tap(859, 135);
        assertTrue(Audio.vibroOn);
        assertEquals(50, ((ShadowVibrator) shadowOf(RuntimeEnvironment.getApplication().getSystemService(
                android.os.Vibrator.class))).getMilliseconds());

        // Music toggle: turning it back on starts track 0 again.
        game.tap(385, 127);
        assertFalse(Audio.musicOn);
        game.tap(385, 127);
        assertTrue(Audio.musicOn);
        assertTrue(Audio.SoundPlayer.isPlaying(0));

        // Sound effects are turned off and left off so the next launch can be checked against
        // that.
        game.tap(624, 133);
        assertFalse(Audio.soundOn);
        // The second control sets revert and moves the tick; the 0.1 s wait lets a frame be drawn
        // before the record is read.
        game.tap(617, 530);
        game.waitSeconds(0.1);
        assertTrue(Settings.revert);
        assertTrue(game.drawn().contains("res/settings/tick.png @ 584,110"));
        game.tap(225, 532);
        game.waitSeconds(0.1);
        assertFalse(Settings.revert);
        assertTrue(game.drawn().contains("res/settings/tick.png @ 197,134"));
        // Ends with the second control chosen, which is what the next launch is checked against.
        game.tap(617, 530);

        game.back();
        game.waitSeconds(2);
        assertEquals(GameScreen.class, game.screen().getClass());

        // A fresh GameDriver resets only the flags its constructor lists, so revert and the Audio
        // toggles here are whatever the new launch leaves.
        GameDriver next = menu();
        assertTrue(Settings.revert);
        assertFalse(Audio.soundOn);
        assertTrue(Audio.musicOn && Audio.vibroOn);
        next.tap(100, 67);
        next.waitSeconds(2);
        // This tap on the options screen leads back to the main menu, as the check after it shows.
        next.tap(70, 52);
        next.waitSeconds(2);
        assertEquals(GameScreen.class, next.screen().getClass());
    }

    @Test
    public void moreGamesOpensThePublishersStorePage() {
        GameDriver game = menu();
        game.tap(100, 180);
        Intent started = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The first tap starts a view intent on the store's search for the publisher.
        assertEquals("market://search?q=pub:SampleStudio", started.getDataString());

        // with no store app, the store's web page
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities makes intents with no handler fail. Registering a browser for http views
        // only lets the second tap fall back from the market link to the web page.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("browser", "browser.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        game.tap(100, 180);
        assertEquals("http://play.google.com/store/search?q=pub:SampleStudio",
                shadowOf(game.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void achievementsSignsInSubmitsTheStoredBestAndOpensTheLeaderboard() {
        // A best score of 42 is stored before launch, so the submitted score must come from saved
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("Basketball", Context.MODE_PRIVATE)
                .edit().putInt("best_score", 42).commit();
        GameDriver game = menu();
        game.tap(960, 180);
        assertEquals(Long.valueOf(42), game.activity.getApiClient().submittedScores.get("basketball_best_score"));
        ShadowActivity.IntentForResult leaderboard = shadowOf(game.activity).getNextStartedActivityForResult();
        assertEquals(Leaderboards.ACTION_SHOW_LEADERBOARD, leaderboard.intent.getAction());
        assertEquals(5001, leaderboard.requestCode);
    }

    @Test
    public void exitSavesTheSettingsAndEndsTheApp() {
        GameDriver game = menu();
        // Exit button: the app finishes and the isRate key is written to the prefs file.
        game.tap(960, 65);
        assertTrue(game.activity.isFinishing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .contains("isRate"));
    }

    @Test
    public void backKeyOnTheMenuEndsTheApp() {
        GameDriver game = menu();
        game.back();
        assertTrue(game.activity.isFinishing());
    }

    @Test
    public void tapsOnTheBallAndBesideTheButtonsChangeNothing() {
        GameDriver game = menu();
        // Cleared so that any sound from the two taps would show.
        Sound.played.clear();
        // One tap lands on the menu ball and one on empty space; the two-second wait would let any
        // scene change finish before the checks.
        game.tap(705, 70);
        game.tap(300, 300);
        game.waitSeconds(2);
        assertEquals(GameScreen.class, game.screen().getClass());
        assertFalse(game.activity.isFinishing());
        assertNull(shadowOf(game.activity).getNextStartedActivity());
        assertTrue(Sound.played.isEmpty());
    }
}
