/*
 * Options scene. The constructor starts sound 0 the same way as GameScreen, then registers a back
 * button, two control buttons and three ToggleButtons, each in a list for drawing and in the
 * InputMultiplexer stage for input. The screen itself is first in the multiplexer and its input
 * callbacks all return false, so every touch passes on to the buttons and toggles. render draws
 * the background, buttons, toggles, a tick whose position follows Settings.revert, and the title
 * label. hide calls saveSettings, so settings are written each time the scene is hidden.
 */
package com.nordelor.basketball.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.nordelor.basketball.AssetScreen;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.Settings;
import com.nordelor.basketball.button.SpriteButton;
import com.nordelor.basketball.button.ToggleButton;

import java.util.ArrayList;

public class OptionsScreen extends com.nordelor.basketball.BaseScreen implements InputProcessor {

    GameRenderer renderer;

    private AssetScreen assets;

    private Settings settings;

    private SpriteBatch batch;

    private Label titleLabel;

    InputMultiplexer stage;

    private ArrayList<SpriteButton> buttons;

    private ArrayList<ToggleButton> toggles;

    private SpriteButton button;

    private ToggleButton toggle;

    public OptionsScreen(GameRenderer game){
        super(game);

        this.renderer = game;
        assets = renderer.getAssets();
        settings = renderer.getSettings();
        batch = new SpriteBatch();
        batch.setProjectionMatrix(renderer.getCamera().combined);
        stage = new InputMultiplexer();
        stage.addProcessor(this);
        // Installing the multiplexer replaces whatever input processor the previous scene had set.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);
        // The music_id track is paused, and sound 0 is set looping and played only when it is not
        // already playing.
        com.nordelor.basketball.Audio.SoundPlayer.pauseSound(com.nordelor.basketball.Audio.SOUND_IDS[settings.music_id]);
        if (!com.nordelor.basketball.Audio.SoundPlayer.isPlaying(0)) {
            com.nordelor.basketball.Audio.SoundPlayer.setLooping(0, true);
            com.nordelor.basketball.Audio.SoundPlayer.play(0);
        }
        if(GameRenderer.platform!=null){
            GameRenderer.platform.hideAd();
        }
        // The title label uses font 0 in white. Its text comes from AssetScreen.controlLabel and
        // is set once here.
        Label.LabelStyle labelStyle = new Label.LabelStyle(renderer.getFont(0), new Color(1.0f, 1.0f, 1.0f, 1.0f));
        titleLabel = new Label("", labelStyle);
        titleLabel.setPosition(30, 390);
        titleLabel.setAlignment(8);
        titleLabel.setText(AssetScreen.controlLabel);

        // The list holds the plain buttons for render. The multiplexer gets each one for touches.
        buttons = new ArrayList<SpriteButton>();
        button = new SpriteButton(assets.backButtonNormal, assets.backButtonPressed, 0, -1, 0, 510, 0, 0, 0, 0 ,new BackButtonHandler(this));
        buttons.add(button);
        stage.addProcessor(button);

        button = new SpriteButton(assets.controlTwoNormal, assets.controlTwoPressed, 0, -1, 467, 30, -50, 0, 0, 0,new ControlTwoButtonHandler(this));
        buttons.add(button);
        stage.addProcessor(button);

        button = new SpriteButton(assets.controlOneNormal, assets.controlOnePressed, 0, -1, 125, 28, 0, -60, 0, 0,new ControlOneButtonHandler(this));
        buttons.add(button);
        stage.addProcessor(button);

        toggles = new ArrayList<ToggleButton>();
        // Each toggle starts from the current Audio flag, and its handler flips that same
        // flag. ToggleSoundHandler flips vibroOn.
        toggle = new ToggleButton(assets.vibroOffNormal, assets.vibroOffPressed, assets.vibroOnNormal, assets.vibroOnPressed, 0, -1, 759, 415, 0, 0, 0, 0, com.nordelor.basketball.Audio.vibroOn, new ToggleSoundHandler(this));
        toggles.add(toggle);
        stage.addProcessor(toggle);

        // The music toggle starts from Audio.musicOn. ToggleMusicHandler flips that flag and
        // pauses or restarts sound 0.
        toggle = new ToggleButton(assets.musicOffNormal, assets.musicOffPressed, assets.musicOnNormal, assets.musicOnPressed, 0, -1, 285, 423, 0, 0, 0, 0, com.nordelor.basketball.Audio.musicOn, new ToggleMusicHandler(this));
        toggles.add(toggle);
        stage.addProcessor(toggle);

        toggle = new ToggleButton(assets.soundOffNormal, assets.soundOffPressed, assets.soundOnNormal, assets.soundOnPressed, 0, -1, 524, 417, 0, 0, 0, 0, com.nordelor.basketball.Audio.soundOn, new ToggleSoundEffectsHandler(this));
        toggles.add(toggle);
        stage.addProcessor(toggle);

    }

    @Override
    public void show() {
        // No game listener is used here, so any listener left by the previous scene is replaced
        // with null.
        renderer.setGameListener(null);
    }

    @Override
    public void render(float delta) {
        updateAngle(delta);
        batch.begin();
        batch.draw(assets.settingsBackground, 0, 0);
        for(int i=0;i<buttons.size();i++){
            buttons.get(i).draw(batch, delta, renderer.getCamera());
        }
        for(int i = 0; i< toggles.size(); i++){
            toggles.get(i).draw(batch, delta, renderer.getCamera());
        }
        // With revert set, the tick is drawn at 584,110, beside the second control button at
        // 467,30. Otherwise it is drawn at 197,134, beside the first at 125,28.
        if(Settings.revert) {
            batch.draw(assets.tickIcon, 584, 110);
        }else{
            batch.draw(assets.tickIcon, 197, 134);
        }
        // The label is drawn last, over the background and buttons.
        titleLabel.draw(batch, 1.0f);
        batch.end();
    }

    @Override
    public boolean keyTyped(final char character) {
        return false;
    }

    @Override
    public boolean keyDown(final int keycode) {
        if(keycode == Input.Keys.BACK){
            // BACK switches to the MAIN scene with argument 0. The event still returns false, so
            // the buttons also see it.
            renderer.setScene(GameRenderer.SceneName.MAIN,0);
        }
        return false;
    }

    @Override
    public boolean mouseMoved(final int amountX, final int amountY) {
        return false;
    }

    @Override
    public boolean touchDragged(final int screenX, final int screenY, final int pointer) {
        return false;
    }

    @Override
    public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
        return false;
    }

    @Override
    public void hide() {
        // Persisting here covers every change made on this scene, whatever way the scene is left.
        settings.saveSettings();
    }

    public void updateAngle(float delta){
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
        return false;
    }

    @Override
    public void pause() {
        // GameScreen.pause makes the same call.
        com.nordelor.basketball.Audio.setPending(0);
    }

    @Override
    public boolean scrolled(final int amount) {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }

}
