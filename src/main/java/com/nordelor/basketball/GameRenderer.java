package com.nordelor.basketball;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.nordelor.basketball.callback.GameListener;
import com.nordelor.basketball.entity.SceneTransition;
import com.nordelor.basketball.game.GameScreen;
import com.nordelor.basketball.game.OptionsScreen;
import com.nordelor.basketball.game.PlayScreen;
import com.nordelor.basketball.game.SplashScreen;

/**
 * The game's application listener. It owns the 1024x600 camera, the font, the assets, the
 * settings and the screen on show. Scene changes run under the scene transition's cover, and after
 * a resume the loading screen shows until the assets are back.
 */
public class GameRenderer implements ApplicationListener {

    public enum SceneName { MAIN, OPTIONS, GAME, EXIT }

    public interface SceneListener {
        void onSceneChanged(SceneName name, int sceneChange);
    }

    /** Null when no platform is present; callers check. */
    public static PlatformActions platform;

    /** The letterboxed 1024x600 view in device pixels, updated on resize. */
    public static int offsetX, offsetY, screenWidth = 1024, screenHeight = 600;

    AssetScreen assets;
    BaseScreen screen;
    boolean loadingDone;
    boolean resumePending;
    private Settings settings;
    private OrthographicCamera camera;
    private BitmapFont[] fonts;
    private SpriteBatch batch;
    private LoadingScreen loadingScreen;
    private SceneTransition transition;
    private GameListener gameListener;

    public GameRenderer(PlatformActions platform) {
        GameRenderer.platform = platform;
    }

    @Override
    public void create() {
        camera = new OrthographicCamera(1024, 600);
        camera.position.a(512, 300, 0);
        camera.update();
        fonts = new BitmapFont[] {new BitmapFont()};
        assets = new AssetScreen();
        assets.setMode(0);
        settings = new Settings();
        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);
        transition = new SceneTransition(this, new RendererSceneListener(this));
        setScreen(new SplashScreen(this), false);
    }

    @Override
    public void resize(int width, int height) {
        float scale = Math.min(width / 1024f, height / 600f);
        screenWidth = Math.round(1024 * scale);
        screenHeight = Math.round(600 * scale);
        offsetX = (width - screenWidth) / 2;
        offsetY = (height - screenHeight) / 2;
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        if (LoadingScreen.loadingActive) {
            loadingScreen.render(delta, new ResumeListener(this));
            return;
        }
        screen.render(delta);
        transition.render(batch, delta);
    }

    @Override
    public void pause() {
        screen.pause();
    }

    /**
     * Before the assets are loaded the splash screen is still loading them itself, so there is
     * nothing to wait for.
     */
    @Override
    public void resume() {
        if (loadingScreen == null) {
            screen.resume();
            return;
        }
        resumePending = true;
        loadingScreen.resetDots();
        LoadingScreen.loadingActive = true;
    }

    @Override
    public void dispose() {
    }

    /** Builds what needs the loaded textures: the loading screen and the transition's pieces. */
    public void onAssetsLoaded() {
        loadingScreen = new LoadingScreen(this);
        loadingScreen.create(assets);
        transition.setTextures(region(assets.crimpShadow), region(assets.bigBackgroundTexture),
                region(assets.crimpBackground));
    }

    private static TextureRegion region(com.badlogic.gdx.graphics.Texture texture) {
        return new TextureRegion(texture, 0, 0, texture.e(), texture.f());
    }

    /** Hides the screen on show and shows the next; reveal uncovers it with the transition. */
    public void setScreen(BaseScreen next, boolean reveal) {
        if (screen != null) {
            screen.hide();
        }
        screen = next;
        screen.show();
        if (reveal) {
            transition.startWithCallback(gameListener);
        }
    }

    /** The listener the next reveal calls when it ends; screens set it in show(). */
    public void setGameListener(GameListener listener) {
        gameListener = listener;
    }

    /** Covers the screen, then changes to the scene through changeScene. */
    public void setScene(SceneName name, int sceneChange) {
        transition.start(name, sceneChange);
    }

    public void changeScene(SceneName name, int sceneChange) {
        if (name != SceneName.EXIT) {
            // Hidden before the next screen is built, so what a screen clears on hide (PlayScreen
            // clears the pause flag) does not undo what the next one sets up (a new round's rate
            // prompt sets it).
            screen.hide();
            screen = null;
        }
        switch (name) {
            case MAIN:
                setScreen(new GameScreen(this), true);
                break;
            case OPTIONS:
                setScreen(new OptionsScreen(this), true);
                break;
            case GAME:
                setScreen(new PlayScreen(this), true);
                break;
        }
    }

    public AssetScreen getAssets() {
        return assets;
    }

    public Settings getSettings() {
        return settings;
    }

    public OrthographicCamera getCamera() {
        return camera;
    }

    public BitmapFont getFont(int index) {
        return fonts[index];
    }
}
