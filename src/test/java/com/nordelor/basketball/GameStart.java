package com.nordelor.basketball;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The game's start (see README): launches AndroidLauncher and runs the steps given in the system
 * property "steps", separated by ";", printing after each which screen shows and what it drew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameDriver.DISPLAY)
public class GameStart {
    @Test
    public void start() {
        GameDriver game = new GameDriver();
        for (String step : System.getProperty("steps", "wait 6").split(";")) {
            game.step(step);
            System.out.println(game.report(step));
        }
    }
}
