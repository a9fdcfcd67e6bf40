package com.nordelor.basketball;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.nordelor.basketball.android.AndroidLauncher;
import com.nordelor.basketball.android.NotificationService;
import com.nordelor.basketball.android.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part, as a phone would: builds AndroidLauncher, lets time pass on the main
 * looper (the game renders once a frame), delivers touches to the game view and back presses to
 * the activity, and reads what the last frame drew. Steps are in screen pixels, y down.
 */
public class GameDriver {
    /** The landscape 1024x600 display the start and the tests run on. */
    public static final String DISPLAY = "w1024dp-h600dp-land-mdpi";

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;
    private final View view;
    private int soundsSeen;

    /** Launches the app as a new process would: the game's static state starts over. */
    public GameDriver() {
        Settings.flagB = Settings.flagC = Settings.paused = Settings.leftForExternal = Settings.ratePromptDue = false;
        LoadingScreen.loadingActive = LoadingScreen.loadingFinished = false;
        Audio.pendingSound = -1;
        NotificationService.has_start = false;
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        view = ((ViewGroup) activity.findViewById(R.id.gameviewLay)).getChildAt(0);
    }

    public GameRenderer renderer() {
        return (GameRenderer) activity.getApplicationListener();
    }

    public BaseScreen screen() {
        return renderer().screen;
    }

    public void waitSeconds(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    public void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        waitSeconds(0.05);
        touch(MotionEvent.ACTION_UP, x, y);
        waitSeconds(0.05);
    }

    public void drag(int x1, int y1, int x2, int y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        for (int i = 1; i <= 10; i++) {
            waitSeconds(0.02);
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        waitSeconds(0.05);
    }

    public void back() {
        key(KeyEvent.KEYCODE_BACK);
    }

    public void key(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        waitSeconds(0.05);
    }

    public void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** What the last frame drew: textures by asset path and labels by text, with positions. */
    public List<String> drawn() {
        return new ArrayList<>(SpriteBatch.record);
    }

    /** Sound files played since the last call. */
    public List<String> soundsPlayed() {
        List<String> played = new ArrayList<>(Sound.played.subList(soundsSeen, Sound.played.size()));
        soundsSeen = Sound.played.size();
        return played;
    }

    /** Runs one step: "wait N", "tap X,Y", "drag X1,Y1 to X2,Y2", "back", "pause" or "resume". */
    public void step(String step) {
        String[] words = step.trim().split("[\\s,]+");
        switch (words[0]) {
            case "wait":
                waitSeconds(Double.parseDouble(words[1]));
                break;
            case "tap":
                tap(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                break;
            case "drag":
                drag(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                        Integer.parseInt(words[4]), Integer.parseInt(words[5]));
                break;
            case "back":
                back();
                break;
            case "pause":
                controller.pause();
                break;
            case "resume":
                controller.resume();
                waitSeconds(0.05);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    public String report(String step) {
        StringBuilder out = new StringBuilder("== after \"" + step.trim() + "\": ");
        out.append(activity.isFinishing() ? "the app has finished" : "screen " + screen().getClass().getSimpleName());
        out.append("\n   sounds: ").append(soundsPlayed());
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.append("\n   started: ").append(started.toUri(0));
        }
        for (String line : drawn()) {
            out.append("\n   ").append(line);
        }
        return out.toString();
    }
}
