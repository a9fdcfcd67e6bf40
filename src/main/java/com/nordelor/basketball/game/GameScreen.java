/*
 * Main menu scene. The constructor builds a SpriteBatch, an InputMultiplexer with this screen
 * first and six SpriteButtons after it, a small Physics world holding a spinning ball inside four
 * wall bodies, and a ConfirmPanel for resuming a saved game. Each frame, render steps the physics
 * through updateAngle and then draws the background, buttons, ball and panel in that order. The
 * package-private fields confirmPanelOpen, buttons, input, gameState and renderer are shared with
 * the button and panel handlers, which open the panel or switch scenes. Touch callbacks record a
 * drag and launch the ball on release, but only while isDragging is set.
 */
package com.nordelor.basketball.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.nordelor.basketball.AnimatedForFrame;
import com.nordelor.basketball.AssetScreen;
import com.nordelor.basketball.BallContactListener;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.Physics;
import com.nordelor.basketball.Settings;
import com.nordelor.basketball.button.SpriteButton;
import com.nordelor.basketball.entity.BallActor;
import com.nordelor.basketball.entity.WallBody;

import java.util.ArrayList;

public class GameScreen extends com.nordelor.basketball.BaseScreen implements InputProcessor {

    GameRenderer renderer;

    private AssetScreen assets;

    Settings gameState;

    private SpriteBatch batch;

    private AnimatedForFrame menuBallAnim;

    InputMultiplexer input;

    ArrayList<SpriteButton> buttons;

    private SpriteButton button;

    private Physics physics;

    private BallActor ballActor;


    private float angle;

    boolean isDragging;

    private boolean hasDragStarted;

    boolean confirmPanelOpen;

    private float dragX, startX, dragY, startY;

    com.nordelor.basketball.dialog.ConfirmPanel confirmPanel;

    public GameScreen(GameRenderer game){
        super(game);
        hasDragStarted = isDragging = confirmPanelOpen = false;
        angle = 0;
        dragX = startX = dragY = startY = 0;

        this.renderer = game;
        assets = renderer.getAssets();
        gameState = renderer.getSettings();
        batch = new SpriteBatch();
        batch.setProjectionMatrix(renderer.getCamera().combined);
        input = new InputMultiplexer();
        input.addProcessor(this);
        // setInputProcessor makes the multiplexer the input route. This screen is added first and
        // all of its input callbacks return false, so every event also reaches the buttons added
        // below.
        Gdx.input.setInputProcessor(input);
        Gdx.input.setCatchBackKey(true);
        // The track picked by music_id is paused, and sound 0 is set looping and played only if it
        // is not already playing. OptionsScreen starts its audio the same way.
        com.nordelor.basketball.Audio.SoundPlayer.pauseSound(com.nordelor.basketball.Audio.SOUND_IDS[gameState.music_id]);
        if (!com.nordelor.basketball.Audio.SoundPlayer.isPlaying(0)) {
            com.nordelor.basketball.Audio.SoundPlayer.setLooping(0, true);
            com.nordelor.basketball.Audio.SoundPlayer.play(0);
        }
        if(GameRenderer.platform!=null){
            GameRenderer.platform.hideAd();
        }

        // stored values that fail their consistency check drop the saved flag
        if(gameState.saved && (gameState.savedScore+151!=gameState.savedScoreCheck || gameState.savedBallsLeft+123!=gameState.savedBallsLeftCheck || gameState.savedBallsLeft <=0)){
            // With savedScore 200, savedScoreCheck must be 351, and savedBallsLeft must be above
            // 0. A failed check means MenuButtonHandler later goes straight to the game instead of
            // opening the confirm panel.
            gameState.saved = false;
        }

            // The panel shares the multiplexer. MenuButtonHandler shows it and removes the
            // buttons, and keyDown hides it and re-adds them.
            confirmPanel = new com.nordelor.basketball.dialog.ConfirmPanel(game,input, new ReturnToGameListener(this));

        menuBallAnim = new AnimatedForFrame(assets.menuBallClickAnim, assets.menuBallClickAnim.getWidth(), assets.menuBallClickAnim.getHeight(), 2, 4, 8);
        new Label.LabelStyle(game.getFont(0), new Color(0.0f, 0.2f, 0.0f, 1.0f));
        physics = new Physics(game);
        // The ball starts at 705,530, the same point updateAngle pins it to each frame while no
        // drag is active.
        ballActor = new BallActor(physics, assets.menuBall,  705, 530);
        ballActor.getBody().a(false);
        ballActor.getBody().b(false);
        physics.setContactListener(new BallContactListener(ballActor));
        new WallBody(physics, 512, 600, 512, 0);// top wall
        new WallBody(physics, 512, 0, 512, 15);// bottom wall
        new WallBody(physics, 1024, 300, 0, 300);// right wall
        new WallBody(physics, 0, 300, 0, 300);// left wall
        buttons = new ArrayList<SpriteButton>();

        // Each button goes into buttons, for drawing, and into the multiplexer, for input.
        // MenuButtonHandler and keyDown walk buttons to detach and re-attach input, so both must
        // hold the same buttons.
        button = new SpriteButton(assets.mainPlayButtonNormal, assets.mainPlayButtonPressed, 0, -1, 410, 60, 0, -40, 0, 0 ,new MenuButtonHandler(this));
        buttons.add(button);
        input.addProcessor(button);

        button = new SpriteButton(assets.settingsButtonNormal, assets.settingsButtonPressed, 0, -1, 51, 493, 0, 0, 0, 0 ,new SettingsButtonHandler(this));
        buttons.add(button);
        input.addProcessor(button);

        button = new SpriteButton(assets.moreGamesButtonNormal, assets.moreGamesButtonPressed, 0, -1, 51, 380, 0, 0, 0, 0 ,new MoreGamesButtonHandler(this));
        buttons.add(button);
        input.addProcessor(button);

        button = new SpriteButton(assets.achievementsButtonNormal, assets.achievementsButtonPressed, 0, -1, 911, 380, 0, 0, 0, 0 ,new AchievementsButtonHandler(this));
        buttons.add(button);
        input.addProcessor(button);

        button = new SpriteButton(assets.exitButtonNormal, assets.exitButtonPressed, 0, -1, 911, 495, 0, 0, 0, 0 ,new ExitButtonHandler(this));
        buttons.add(button);
        input.addProcessor(button);

        // This button sits at the ball's point 705,530 and carries NoopButtonHandler.
        button = new SpriteButton(null, null, -1, -1, 705, 530, 190, 370, 90, 110 ,new NoopButtonHandler(this));
        buttons.add(button);
        input.addProcessor(button);

    }

    @Override
    public void show() {
        // The installed GameListener's onFinished does nothing.
        renderer.setGameListener(new NoopHandler(this));
    }

    @Override
    public void render(float delta) {
        updateAngle(delta);
        batch.begin();
        batch.draw(assets.mainBackground, 0, 0);
        if(isDragging) {
            // The click animation frame is drawn only during a drag.
            batch.draw(menuBallAnim.getFrame(), 370, 450);
        }
        for(int i=0;i<buttons.size();i++){
            buttons.get(i).draw(batch, delta, renderer.getCamera());
        }
        ballActor.render(batch, delta);
        // The panel is drawn after the buttons and the ball, so it appears on top of them.
        confirmPanel.draw(batch, delta);
        batch.end();
    }

    @Override
    public boolean keyTyped(final char character) {
        return false;
    }

    @Override
    public boolean keyDown(final int keycode) {
        // With the panel open, BACK only closes it and re-adds every button after this screen,
        // restoring the original multiplexer order. Otherwise it copies rateShown into rated,
        // saves settings and asks the platform for its exit dialog.
        if(keycode == Input.Keys.BACK){
            if(confirmPanelOpen) {
                confirmPanelOpen = false;
                confirmPanel.hide();
                for(int i=0;i<buttons.size();i++){
                    input.addProcessor(buttons.get(i));
                }
            }else{
                Settings.rated = Settings.rateShown;
                gameState.saveSettings();
                if(GameRenderer.platform !=null) {
                    GameRenderer.platform.showExitDialog();
                }
                System.out.println("exit.");
            }

        }

        // Q repeats the BACK behaviour, returning right after it closes an open panel.
        if(keycode == Input.Keys.Q){
            if(confirmPanelOpen) {
                confirmPanelOpen = false;
                confirmPanel.hide();
                for(int i=0;i<buttons.size();i++){
                    input.addProcessor(buttons.get(i));
                }
                return false;
            }
            Settings.rated = Settings.rateShown;
            gameState.saveSettings();
            if(GameRenderer.platform !=null) {
                GameRenderer.platform.showExitDialog();
            }
            System.out.println("exit.");
        }

        return false;
    }



    @Override
    public boolean mouseMoved(final int amountX, final int amountY) {
        return false;
    }

    @Override
    public boolean touchDragged(final int screenX, final int screenY, final int pointer) {
        // Screen pixels are mapped into the 1024x600 space with integer division, and Y is
        // flipped. With offsets 0, a 2048x1200 screen and a touch at 1024,300, this gives touchX
        // 512 and touchY 600 - 150 = 450.
        final int touchX = 1024 * (screenX - GameRenderer.offsetX)
                / GameRenderer.screenWidth;
        final int touchY = 600 - 600
                * (screenY - GameRenderer.offsetY) / GameRenderer.screenHeight;

        if (isDragging && hasDragStarted) {
            // The vector runs from the start point to the finger, scaled by 1.9. With startX 100
            // and touchX 200, dragX = -100 * -1.9 = 190.
            dragX = (startX - touchX) * -1.9f;
            dragY = (startY - touchY) * -1.9f;
        }

        return false;
    }

    @Override
    public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
        final int touchX = 1024 * (screenX - GameRenderer.offsetX)
                / GameRenderer.screenWidth;
        final int touchY = 600 - 600
                * (screenY - GameRenderer.offsetY) / GameRenderer.screenHeight;

        // The start point is recorded once per drag. hasDragStarted stays true until touchUp
        // clears it.
        if (isDragging && !hasDragStarted) {
            hasDragStarted = true;
            startX = touchX;
            startY = touchY;
        }
        return false;
    }

    @Override
    public void hide() {

    }

    public void updateAngle(float delta){
        // Physics is stepped every frame, even during a drag, so the impulse applied in touchUp
        // actually moves the ball.
        physics.update(delta);
        if(!isDragging) {
            // The angle advances 90 degrees per second and wraps at 360: from 350, a delta of 0.5
            // gives 395 % 360 = 35.
            angle = (angle + 90 * delta) % 360;
            ballActor.setPositionAndAngle(705, 530, -angle);
        }
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
        if(isDragging && hasDragStarted) {
            // Release launches the ball with the last drag vector and a spin of -3. The drag
            // values are then zeroed whether or not a launch happened.
            ballActor.applyImpulse(dragX, dragY);
            ballActor.setSpin(-3);
            hasDragStarted = false;
            dragX = dragY = 0;
        }
        dragX = dragY = 0;
        return false;
    }

    @Override
    public void pause() {
        // OptionsScreen.pause makes the same call.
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
