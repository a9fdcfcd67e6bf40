/*
 * Shows a logo on a white screen while the game's assets load, then swaps to a new GameScreen. The
 * logo is queued and fetched through the loader in the constructor. update, called after each
 * render, waits 10 frames before starting loadAssets. It runs init and onAssetsLoaded once the
 * loader's a() returns true, and moves on once assets are ready and at least 3 seconds have passed
 * since timing began. Every input callback returns false.
 */
package com.nordelor.basketball.game;

import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.nordelor.basketball.AssetScreen;
import com.nordelor.basketball.BaseScreen;
import com.nordelor.basketball.GameRenderer;

public class SplashScreen
extends BaseScreen
implements InputProcessor {
    private SpriteBatch batch;
    private boolean assetsReady = false;
    private boolean transitionStarted = false;
    private boolean timerStarted = false;
    private float timerStart = 0.0f;
    private float elapsed = 0.0f;
    private float frames = 0.0f;
    private GameRenderer renderer;
    private AssetScreen resources;
    private Texture logoTexture;

    public SplashScreen(GameRenderer gameRenderer) {
        super(gameRenderer);
        this.renderer = gameRenderer;
        this.resources = this.renderer.getAssets();
        this.batch = new SpriteBatch();
        this.batch.setProjectionMatrix(this.renderer.getCamera().combined);
        // The logo is queued with the loader params and fetched right after the loader's b() call,
        // before any other asset is requested.
        this.resources.getLoader().a("res/logo.png", Texture.class, this.resources.getLoaderParams());
        this.resources.getLoader().b();
        this.logoTexture = this.resources.getLoader().a("res/logo.png", Texture.class);
        this.frames = 0.0f;
        this.timerStarted = false;
        this.transitionStarted = false;
        this.assetsReady = false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int value) {
        return false;
    }

    @Override
    public boolean keyTyped(char c) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int value) {
        return false;
    }

    @Override
    public void render(float f) {
        Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        this.batch.begin();
        this.batch.draw(this.logoTexture, 0.0f, 0.0f);
        this.batch.end();
        this.update(f);
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
        // The logo path is passed to the loader's b(String) when the screen goes away.
        this.resources.getLoader().b("res/logo.png");
    }

    @Override
    public void pause() {
    }

    public void update(float deltaTime) {
        // frames stops at 10, so the equality check below fires on the tenth render only.
        if (this.frames < 10.0f) {
            this.frames += 1.0f;
        }
        if (!this.timerStarted && this.frames == 10.0f) {
            this.timerStarted = true;
            // elapsed restarts at 0 and timerStart takes this frame's delta. Since elapsed also
            // gets this delta below, the difference starts at 0. At 60 fps the switch therefore
            // comes about 180 frames later, or later still if loading is slower.
            this.elapsed = 0.0f;
            this.timerStart = this.elapsed + deltaTime;
            this.resources.loadAssets();
        }
        // init and onAssetsLoaded run once; assetsReady blocks any repeat.
        if (this.timerStarted && this.resources.getLoader().a() && !this.assetsReady) {
            this.resources.init();
            this.renderer.onAssetsLoaded();
            this.assetsReady = true;
        }
        // elapsed stops growing once the transition starts.
        if (this.timerStarted && !this.transitionStarted) {
            this.elapsed += deltaTime;
        }
        if (this.assetsReady && this.elapsed - this.timerStart >= 3.0f && !this.transitionStarted) {
            this.transitionStarted = true;
            this.renderer.setScreen(new GameScreen(this.renderer), true);
        }
    }
}
