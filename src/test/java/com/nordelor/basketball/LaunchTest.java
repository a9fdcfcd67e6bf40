/*
 * Checks a cold launch through GameDriver: the splash logo is drawn early, and then the main menu
 * shows with its textures drawn.
 */
package com.nordelor.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordelor.basketball.game.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.DISPLAY)
public class LaunchTest {

    @Test
    public void launchGoesThroughTheSplashToTheMainMenu() {
        GameDriver game = new GameDriver();
        game.waitSeconds(1);
        assertTrue(game.drawn().contains("res/logo.png @ 0,0"));

        // Six seconds in all is enough for the splash to hand over to GameScreen.
        game.waitSeconds(5);
        assertEquals(GameScreen.class, game.screen().getClass());
        List<String> drawn = game.drawn();
        for (String texture : new String[] {"mainbg.jpg @ 0,0", "main_play_0.png", "settings_0.png",
                "more_games_0.png", "achievements_0.png", "exit_0.png", "ball_menu.png"}) {
            // Menu textures are matched as substrings under res/menu/, so only the background's
            // position is pinned; on failure the message lists the whole frame.
            assertTrue(texture + " in " + drawn, drawn.stream().anyMatch(line -> line.contains("res/menu/" + texture)));
        }
    }
}
