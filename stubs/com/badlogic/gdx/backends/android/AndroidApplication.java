// Stand-in for libGDX's AndroidApplication (plain stand-in of the engine, see README): an Activity that runs an ApplicationListener one frame per 16 ms on the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class AndroidApplication extends Activity implements Application {
    /** Milliseconds between frames. */
    public static final int FRAME_MS = 16;

    /** Runs the frame loop and exit() on the main looper. */
    public Handler handler = new Handler(Looper.getMainLooper());

    private ApplicationListener listener;
    private boolean looping;
    /** initializeForView runs in onCreate; the onResume that follows is the start, not a resume. */
    private boolean firstResumePending;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!looping) return;
            handler.postDelayed(this, FRAME_MS);
            SpriteBatch.record.clear();
            listener.render();
        }
    };

    /**
     * Sets up Gdx's services, calls create() and resize(width, height) with the display's size in
     * pixels, and starts the frame loop. The returned View takes touches and keys.
     */
    public View initializeForView(ApplicationListener listener) {
        this.listener = listener;
        AndroidInput input = new AndroidInput(this);
        Graphics graphics = new AndroidGraphics();
        Files files = new AndroidFiles(getAssets());
        Audio audio = new AndroidAudio();
        GL20 gl = new AndroidGL20();

        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.audio = audio;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.gl = gl;

        View view = new AndroidView(this, input);
        listener.create();
        listener.resize(graphics.getWidth(), graphics.getHeight());
        firstResumePending = true;
        startLoop();
        return view;
    }

    public ApplicationListener getApplicationListener() {
        return listener;
    }

    private void startLoop() {
        if (looping) return;
        looping = true;
        handler.postDelayed(frame, FRAME_MS);
    }

    private void stopLoop() {
        looping = false;
        handler.removeCallbacks(frame);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (listener != null) {
            stopLoop();
            listener.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener != null) {
            if (firstResumePending) {
                firstResumePending = false;
            } else {
                com.badlogic.gdx.graphics.Texture.invalidateAllTextures();
                listener.resume();
            }
            startLoop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            stopLoop();
            listener.dispose();
        }
    }

    @Override
    public void exit() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public Preferences getPreferences(String name) {
        return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    /** The display's size in pixels; a fixed 60 frames a second. */
    private class AndroidGraphics implements Graphics {
        @Override
        public int getWidth() {
            return metrics().widthPixels;
        }

        @Override
        public int getHeight() {
            return metrics().heightPixels;
        }

        @Override
        public float getDeltaTime() {
            return 1 / 60f;
        }

        private DisplayMetrics metrics() {
            return getResources().getDisplayMetrics();
        }
    }

    /** Files come from the app's assets. */
    private static class AndroidFiles implements Files {
        private final AssetManager assets;

        AndroidFiles(AssetManager assets) {
            this.assets = assets;
        }

        @Override
        public com.badlogic.gdx.files.FileHandle internal(String path) {
            return new com.badlogic.gdx.files.FileHandle(path, assets);
        }
    }

    /** Sounds and music keep their state and read no file. */
    private static class AndroidAudio implements Audio {
        @Override
        public com.badlogic.gdx.audio.Sound newSound(com.badlogic.gdx.files.FileHandle file) {
            return new com.badlogic.gdx.audio.Sound(file.path());
        }

        @Override
        public com.badlogic.gdx.audio.Music newMusic(com.badlogic.gdx.files.FileHandle file) {
            return new com.badlogic.gdx.audio.Music(file.path());
        }
    }

    /** Nothing is rasterised. */
    private static class AndroidGL20 implements GL20 {
        @Override
        public void glClearColor(float red, float green, float blue, float alpha) {
        }

        @Override
        public void glClear(int mask) {
        }
    }
}
