/*
 * Runs one basketball game: the player presses anywhere and drags to aim, a preview ball in a
 * second physics world traces the flight as dots, and a strong enough release throws the current
 * ball from a pool of five in the main world. Each ball reports to its own ScoreHandler, and
 * collisions go to ContactHandler. After a shot, onShotFinished counts down power-ups, spends a
 * ball, places the next one and may show a one-time hint toast. Settings carries the state shared
 * with other screens: pause and dialog flags, music and background rotation, first-run hints, and
 * a saved-game snapshot that pause() and PlayScreenListener write and initState reads back. The
 * constructor runs initState before applyPowerups, and updateWorld steps physics only while
 * Settings.paused is clear.
 */
package com.nordelor.basketball.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.nordelor.basketball.AnimatedForFrame;
import com.nordelor.basketball.AssetScreen;
import com.nordelor.basketball.Audio;
import com.nordelor.basketball.BaseScreen;
import com.nordelor.basketball.ContactHandler;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.Physics;
import com.nordelor.basketball.Settings;
import com.nordelor.basketball.button.PressButton;
import com.nordelor.basketball.button.SpriteButton;
import com.nordelor.basketball.dialog.GameOverPanel;
import com.nordelor.basketball.dialog.MainMenuPanel;
import com.nordelor.basketball.dialog.ResultPanel;
import com.nordelor.basketball.dialog.ToastPanel;
import com.nordelor.basketball.entity.Ball;
import com.nordelor.basketball.entity.FloatingText;
import com.nordelor.basketball.entity.Hoop;
import com.nordelor.basketball.entity.LevelHud;
import com.nordelor.basketball.entity.Net;
import com.nordelor.basketball.entity.PulsingLabel;
import com.nordelor.basketball.entity.RotatingGroup;
import com.nordelor.basketball.entity.SensorBody;
import com.nordelor.basketball.entity.SlidingSprite;
import com.nordelor.basketball.entity.WallBody;

import java.util.ArrayList;
import java.util.Random;

public class PlayScreen
extends BaseScreen
implements InputProcessor {
    /**
     * Spawn point of the ball waiting to be thrown, in the 1024x600 virtual space. It is set by
     * initState or placeBall and copied into the saved snapshot.
     */
    int ballY;
    int ballX;
    /**
     * Balls remaining, starting at 10. onShotFinished spends one per shot and prints the count on
     * both ball labels.
     */
    int ballsLeft = 10;
    int comboCount = 0;
    int swishStreak = 0;
    int swishCount = 0;
    int bonusCount = 0;
    int hitCount = 0;
    /**
     * Shots remaining on the hoop and aim power-ups. onShotFinished decrements them and switches
     * the power-up off once a finish arrives at 0.
     */
    int hoopPowerShots = 0;
    int aimPowerShots = 0;
    /**
     * initState derives this from trajectoryPoints as (30 - points) / 5 + 7, so 30 points give 7
     * and 20 give 9.
     */
    int trajectoryLevel = 7;
    private final float maxStep;
    private float simStep;
    private int ballIndex;
    private int spawnCell;
    private final int ballCount;
    /**
     * Number of preview points simulated per drag. savedTrajectoryPoints keeps the normal count
     * while the aim power-up forces 30.
     */
    int trajectoryPoints;
    private final int gridColumns;
    private final int gridRows;
    int savedTrajectoryPoints;
    int rank;
    private final int poweredMinX;
    private final int defaultRightMargin;
    private int rightMargin;
    private final int defaultTopMargin;
    private int topMargin;
    private final int defaultMinX;
    /**
     * Left bound of the spawn area: 220 normally, 290 while the hoop power-up is on.
     */
    int minX;
    private final int minY;
    boolean reached500;
    boolean reached3000;
    boolean reached7000;
    boolean reached15000;
    boolean reached20000;
    /**
     * +1 or -1 taken from Settings.revert. It flips the direction a drag maps to in velocityX and
     * velocityY.
     */
    private int dragSign;
    private int lastFrame;
    boolean hoopPowerActive;
    boolean hoopAnimating;
    private boolean dragging;
    boolean aimPowerActive;
    /**
     * Set while a hint, rate or toast dialog is up. keyDown and pause() leave the pause menu alone
     * while it is set.
     */
    boolean dialogShown;
    boolean ballThrown;
    /**
     * Pointer id that owns the current drag, or -1 when none. touchDown only takes a pointer when
     * this is -1, so a second finger cannot take over the aim.
     */
    private int activePointer;
    /**
     * Launch velocity built by touchDragged and used by touchUp. It is reset to 0 after every
     * throw or cancel, so a stale value cannot pass the 170 threshold.
     */
    private float velocityX;
    private float touchStartX;
    private float velocityY;
    private float touchStartY;
    GameRenderer renderer;
    private AssetScreen assets;
    Settings settings;
    private SpriteBatch batch;
    InputMultiplexer multiplexer;
    private LevelHud hud;
    /**
     * The two ring halves, drawn before and after the balls in render.
     */
    AnimatedForFrame hoopBackAnimation;
    AnimatedForFrame hoopFrontAnimation;
    FloatingText floatingText;
    private Label.LabelStyle warningStyle;
    PulsingLabel scoreLabel;
    private Label.LabelStyle normalStyle;
    private RotatingGroup ballsLabel;
    private RotatingGroup secondBallsLabel;
    private Label bestLabel;
    SlidingSprite upperBanner;
    SlidingSprite lowerBanner;
    MainMenuPanel pauseMenu;
    ResultPanel resultPanel;
    private GameOverPanel ratePanel;
    private ToastPanel toastPanel;
    private PressButton musicButton;
    private ArrayList<SpriteButton> buttons;
    private SpriteButton pauseButton;
    private Physics world;
    /**
     * Second physics world that holds only previewBall and one wall. simulateTrajectory steps it
     * to trace the aim path without moving the real balls.
     */
    private Physics previewWorld;
    private Ball[] balls;
    Hoop hoop;
    Net net;
    SensorBody topSensor;
    SensorBody centerSensor;
    SensorBody downSensor;
    private Ball previewBall;
    private ArrayList<Vector2> trajectory;

    /**
     * Builds everything for a new or resumed game. initState must run before the HUD labels are
     * filled, since they print the score and ballsLeft it sets. It must also run before
     * applyPowerups, which reads the restored power-up flags.
     */
    public PlayScreen(GameRenderer gameRenderer) {
        super(gameRenderer);
        this.maxStep = 0.04f;
        this.simStep = 0.04f;
        this.ballIndex = 0;
        this.spawnCell = 0;
        this.ballCount = 5;
        this.trajectoryPoints = 30;
        this.gridColumns = 1;
        this.gridRows = 1;
        this.savedTrajectoryPoints = 30;
        this.rank = 0;
        this.poweredMinX = 290;
        this.defaultRightMargin = 50;
        this.rightMargin = 30;
        this.defaultTopMargin = 150;
        this.topMargin = 150;
        this.defaultMinX = 220;
        this.minX = 220;
        this.minY = 130;
        this.reached500 = false;
        this.reached3000 = false;
        this.reached7000 = false;
        this.reached15000 = false;
        this.reached20000 = false;
        this.dragSign = -1;
        this.lastFrame = 0;
        this.hoopPowerActive = false;
        this.hoopAnimating = false;
        this.dragging = false;
        this.aimPowerActive = false;
        this.dialogShown = false;
        this.ballThrown = false;
        this.activePointer = -1;
        this.velocityX = 500.0f;
        this.touchStartX = 0.0f;
        this.velocityY = 300.0f;
        this.touchStartY = 0.0f;
        this.renderer = gameRenderer;
        this.assets = this.renderer.getAssets();
        this.settings = this.renderer.getSettings();
        this.batch = new SpriteBatch();
        this.batch.setProjectionMatrix(this.renderer.getCamera().combined);
        this.multiplexer = new InputMultiplexer();
        // This screen is the first processor, so its handlers see each event before the buttons
        // and panels added later. Its handlers return false, so the multiplexer keeps passing the
        // event on.
        Gdx.input.setInputProcessor(this.multiplexer);
        this.multiplexer.addProcessor(this);
        // The Back key reaches keyDown instead of being handled by the system.
        Gdx.input.setCatchBackKey(true);
        // Pauses the track that was playing, advances music_id round-robin so the last index wraps
        // to 0, and starts the new track looping unless it is already playing.
        Audio.SoundPlayer.pauseSound(Audio.SOUND_IDS[this.settings.music_id]);
        this.settings.music_id = (this.settings.music_id + 1) % Audio.SOUND_IDS.length;
        Audio.SoundPlayer.pauseSound(0);
        if (!Audio.SoundPlayer.isPlaying(Audio.SOUND_IDS[this.settings.music_id])) {
            Audio.SoundPlayer.setLooping(Audio.SOUND_IDS[this.settings.music_id], true);
            Audio.SoundPlayer.play(Audio.SOUND_IDS[this.settings.music_id]);
        }
        // When a platform is set, any ad is hidden during play.
        if (GameRenderer.platform != null) {
            GameRenderer.platform.hideAd();
        }
        this.initState();
        // The HUD uses the current bg_id, then bg_id advances mod 3 so the next game gets the next
        // of three backgrounds.
        this.hud = new LevelHud(this.settings.bg_id, gameRenderer);
        this.settings.bg_id = (this.settings.bg_id + 1) % 3;
        this.settings.firstRun = false;
        this.hoopBackAnimation = new AnimatedForFrame(this.assets.ringAnimFrame0, this.assets.ringAnimFrame0.e(), this.assets.ringAnimFrame0.f(), 1, 4, 4);
        this.hoopFrontAnimation = new AnimatedForFrame(this.assets.ringAnimFrame1, this.assets.ringAnimFrame1.e(), this.assets.ringAnimFrame1.f(), 1, 4, 4);
        this.floatingText = new FloatingText(100.0f, 400.0f, new Label.LabelStyle(gameRenderer.getFont(0), new Color(1.0f, 0.0f, 0.0f, 1.0f)), 0.7f);
        this.warningStyle = new Label.LabelStyle(gameRenderer.getFont(0), new Color(0.9f, 0.0f, 0.0f, 1.0f));
        this.scoreLabel = new PulsingLabel("", this.warningStyle);
        this.scoreLabel.a(this.hud.midPosition.posX, this.hud.midPosition.posY);
        this.scoreLabel.a(1);
        this.scoreLabel.a("" + this.settings.score);
        this.normalStyle = new Label.LabelStyle(gameRenderer.getFont(0), new Color(0.0f, 0.59f, 0.0f, 1.0f));
        this.ballsLabel = new RotatingGroup("", this.normalStyle, this.hud.rotation);
        this.ballsLabel.a(this.hud.leftPosition.posX, this.hud.leftPosition.posY);
        this.ballsLabel.a(1);
        this.ballsLabel.a("" + this.ballsLeft);
        this.secondBallsLabel = new RotatingGroup("", this.normalStyle, this.hud.rotation);
        this.secondBallsLabel.a(this.hud.rightEdgePosition.posX, this.hud.rightEdgePosition.posY);
        this.secondBallsLabel.a(1);
        this.secondBallsLabel.a("" + this.ballsLeft);
        Label.LabelStyle bestStyle = new Label.LabelStyle(gameRenderer.getFont(0), new Color(132.0f / 255.0f, 223.0f / 255.0f, 251.0f / 255.0f, 1.0f));
        this.bestLabel = new Label("", bestStyle);
        this.bestLabel.a(this.hud.rightPosition.posX, this.hud.rightPosition.posY);
        this.bestLabel.a(1);
        this.bestLabel.a("" + this.settings.bestScore);
        this.upperBanner = new SlidingSprite(this.assets.plusBallIcon, 100.0f, 330.0f);
        this.lowerBanner = new SlidingSprite(this.assets.plusPointsIcon, 100.0f, 285.0f);
        // Each panel shares the multiplexer and gets a listener bound to this screen: the pause
        // menu gets PlayScreenListener and the result panel gets MenuReturnListener.
        this.pauseMenu = new MainMenuPanel(gameRenderer, this.multiplexer, new PlayScreenListener(this));
        this.resultPanel = new ResultPanel(gameRenderer, this.multiplexer, new MenuReturnListener(this));
        this.ratePanel = new GameOverPanel(gameRenderer, this.multiplexer, new ClearFlagListener(this));
        this.toastPanel = new ToastPanel(gameRenderer, this.multiplexer, new ClearFlagAndStateListener(this));
        this.musicButton = new PressButton(null, null, -1, -1, this.hud.musicButtonPosition.posX, this.hud.musicButtonPosition.posY, this.hud.musicButtonMarginX, this.hud.musicButtonMarginX, this.hud.musicButtonMarginY, this.hud.musicButtonMarginY, new CycleTrackTask(this));
        this.multiplexer.addProcessor(this.musicButton);
        this.buttons = new ArrayList<>();
        this.pauseButton = new SpriteButton(this.assets.pauseButtonNormal, this.assets.pauseButtonPressed, -1, -1, 945.0f, 525.0f, 10.0f, 10.0f, 10.0f, 10.0f, new StartGameHandler(this));
        this.buttons.add(this.pauseButton);
        this.multiplexer.addProcessor(this.pauseButton);
        this.world = new Physics(gameRenderer);
        this.previewWorld = new Physics(gameRenderer);
        // Pool of five balls in the main world. Each starts with a(false) and b(false) on its
        // body, and touchUp sets both to true only on the ball it throws.
        this.balls = new Ball[5];
        for (int i2 = 0; i2 < 5; ++i2) {
            this.balls[i2] = new Ball(this.world, this.assets.ball, this.assets.ballShadow, this.ballX, this.ballY, new ScoreHandler(this));
            this.balls[i2].getBody().a(false);
            this.balls[i2].getBody().b(false);
        }
        // Only the first ball is reset here; the later ones are reset as onShotFinished rotates
        // ballIndex.
        this.balls[this.ballIndex].reset(true);
        new WallBody(this.world, 512.0f, 33.0f, 572.0f, 50.0f);
        new WallBody(this.world, 1024.0f, 1200.0f, 0.0f, 1200.0f);
        new WallBody(this.world, -60.0f, 1200.0f, 0.0f, 1200.0f);
        this.hoop = new Hoop(this.world, 0.0f, 0.0f, 0.0f, 0.0f);
        this.net = new Net(this.world, this.assets.net, 80.0f, 309.0f, gameRenderer.getCamera());
        // Three sensors stacked 20 units apart at x 120. ContactHandler receives them together
        // with the balls and the net.
        this.topSensor = new SensorBody(this.world, 120.0f, 385.0f, 30.0f, 10.0f, "Top");
        this.centerSensor = new SensorBody(this.world, 120.0f, 365.0f, 35.0f, 10.0f, "Center");
        this.downSensor = new SensorBody(this.world, 120.0f, 345.0f, 35.0f, 10.0f, "Down");
        this.world.setContactListener(new ContactHandler(this.balls, this.topSensor, this.centerSensor, this.downSensor, this.net));
        // Ball in a separate world, used only to preview the flight path
        this.previewBall = new Ball(this.previewWorld, this.assets.ball, this.assets.ballShadow, this.ballX, this.ballY, null);
        // The preview world gets only this wall, which matches the first main-world wall, so the
        // traced path ignores the hoop, net and sensors.
        new WallBody(this.previewWorld, 512.0f, 33.0f, 572.0f, 50.0f);
        this.dragging = false;
        this.ballThrown = false;
        this.trajectory = new ArrayList<>();
        this.applyPowerups();
        // The very first game shows the movement hint instead. Later games show the rate panel
        // once, when ratePromptDue is set and the game has not been rated.
        if (this.settings.movementEnabled) {
            if (this.settings.ratePromptDue && !Settings.rated) {
                Settings.paused = true;
                this.dialogShown = true;
                this.settings.ratePromptDue = false;
                this.ratePanel.show();
            }
        } else {
            this.settings.movementEnabled = true;
            this.dialogShown = true;
            this.toastPanel.show(AssetScreen.movementHint, 5.0f);
        }
    }

    @Override
    public void show() {
        // Each time the screen is shown, the renderer gets a new SoundPlayHandler bound to this
        // screen.
        this.renderer.setGameListener(new SoundPlayHandler(this));
    }

    @Override
    public void render(float delta) {
        // Physics steps before drawing, so this frame shows the updated positions.
        this.updateWorld(delta);
        this.batch.begin();
        this.hud.render(this.batch, delta);
        this.scoreLabel.a(this.batch, delta);
        this.ballsLabel.a(this.batch, 1.0f);
        this.secondBallsLabel.a(this.batch, 1.0f);
        this.bestLabel.a(this.batch, 1.0f);
        // While the hoop animates, each new frame index of the back ring also stretches the net to
        // match. Otherwise frame 0 is drawn still.
        if (this.hoopAnimating) {
            this.batch.draw(this.hoopBackAnimation.getFrame(), 72.0f, 372.0f);
            if (this.hoopBackAnimation.getFrameIndex() != this.lastFrame) {
                this.lastFrame = this.hoopBackAnimation.getFrameIndex();
                this.net.stretch(this.lastFrame);
            }
        } else {
            this.batch.draw(this.hoopBackAnimation.getFrame(0), 72.0f, 372.0f);
        }
        // Drawing order is back ring, balls, preview dots, net, then front ring. This order puts
        // the ball between the two ring halves.
        for (int i2 = 0; i2 < 5; ++i2) {
            this.balls[i2].render(this.batch, delta);
        }
        // Preview dots show only while aiming, before the throw.
        if (!this.ballThrown) {
            this.drawTrajectory(this.batch);
        }
        this.net.render(this.batch, delta);
        if (this.hoopAnimating) {
            this.batch.draw(this.hoopFrontAnimation.getFrame(), 72.0f, 365.0f);
        } else {
            this.batch.draw(this.hoopFrontAnimation.getFrame(0), 72.0f, 365.0f);
        }
        for (int i3 = 0; i3 < this.buttons.size(); ++i3) {
            this.buttons.get(i3).draw(this.batch, delta, this.renderer.getCamera());
        }
        this.floatingText.draw(this.batch, delta);
        this.upperBanner.render(this.batch, delta);
        this.lowerBanner.render(this.batch, delta);
        // Panels draw last so they cover the play field.
        this.pauseMenu.draw(this.batch, delta);
        this.resultPanel.draw(this.batch, delta);
        this.ratePanel.draw(this.batch, delta);
        this.toastPanel.draw(this.batch, delta);
        this.batch.end();
    }

    /**
     * Each point icon is shifted by half of its e() and f() values from the recorded preview
     * position.
     */
    public void drawTrajectory(SpriteBatch spriteBatch) {
        for (int i2 = 0; i2 < this.trajectory.size(); ++i2) {
            spriteBatch.draw(this.assets.pointIcon, this.trajectory.get(i2).x - this.assets.pointIcon.e() / 2, this.trajectory.get(i2).y - this.assets.pointIcon.f() / 2);
        }
    }

    @Override
    public boolean keyTyped(char c) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // handled is true, so the toggle branches return true and stop the multiplexer. Closing a
        // toast falls through to return false.
        boolean handled = true;
        // Back and Q both toggle the pause menu, or close a toast while one is open.
        if (keycode == Input.Keys.BACK) {
            // Not paused and no dialog: pause and open the menu. Paused with no dialog: resume and
            // hide the menu. With a dialog up, only a visible toast reacts.
            if (!Settings.paused && !this.dialogShown) {
                Audio.MusicPlayer.play(0);
                Settings.paused = true;
                this.pauseMenu.show();
                return handled;
            }
            if (!this.dialogShown) {
                Audio.MusicPlayer.play(0);
                Settings.paused = false;
                this.pauseMenu.hide();
                return handled;
            }
            if (this.dialogShown && this.toastPanel.isVisible()) {
                Audio.MusicPlayer.play(0);
                this.toastPanel.hide();
            }
        }
        if (keycode == Input.Keys.Q) {
            if (!Settings.paused && !this.dialogShown) {
                Audio.MusicPlayer.play(0);
                Settings.paused = true;
                this.pauseMenu.show();
                return handled;
            }
            if (!this.dialogShown) {
                Audio.MusicPlayer.play(0);
                Settings.paused = false;
                this.pauseMenu.hide();
                return handled;
            }
            if (this.dialogShown && this.toastPanel.isVisible()) {
                Audio.MusicPlayer.play(0);
                this.toastPanel.hide();
            }
        }
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // Map screen coordinates to the 1024x600 virtual screen
        int x = (screenX - GameRenderer.offsetX) * 1024 / GameRenderer.screenWidth;
        // y is flipped because screen y grows downward while virtual y grows upward. For example,
        // with a 1200-pixel-tall screen and no offset, screenY 300 gives 600 - 150 = 450.
        int y = 600 - (screenY - GameRenderer.offsetY) * 600 / GameRenderer.screenHeight;
        // Only the pointer that started the drag can aim, and only while no throw is in flight and
        // Settings.paused is clear.
        if (this.dragging && !this.ballThrown && this.activePointer == pointer && !Settings.paused) {
            // Velocity is proportional to the drag away from the touch start. With dragSign -1, a
            // drag from (500, 300) to (400, 400) gives velocityX = 2 * -1 * 100 = -200 and
            // velocityY = 2.5 * -1 * -100 = 250.
            this.velocityX = 2.0f * this.dragSign * (this.touchStartX - x);
            this.velocityY = 2.5f * this.dragSign * (this.touchStartY - y);
            // The preview ball restarts from the spawn point on every move and gets the same shot
            // and -3 spin that touchUp gives the real ball.
            this.previewBall.setPosition(this.ballX, this.ballY, 0.0f);
            this.previewBall.getBody().a(true);
            this.previewBall.shoot(this.velocityX, this.velocityY);
            this.previewBall.setSpin(-3.0f);
            // The step shrinks with vertical speed and is capped at 0.04: velocityY 400 gives
            // 0.02, and any value from 800 up gives 0.04.
            if (Math.abs(this.velocityY) * 5.0E-5f < 0.04f) {
                this.simStep = Math.abs(this.velocityY) * 5.0E-5f;
            } else {
                this.simStep = 0.04f;
            }
            this.simulateTrajectory(this.simStep);
            // Dragging within 20 units of the virtual screen edge cancels the aim. The zeroed
            // velocities keep touchUp below its 170 threshold, while activePointer stays set until
            // release.
            if (x < 20 || x > 1004 || y < 20 || y > 580) {
                this.dragging = false;
                this.trajectory.clear();
                this.velocityX = 0.0f;
                this.velocityY = 0.0f;
            }
        }
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Map screen coordinates to the 1024x600 virtual screen
        int x = (screenX - GameRenderer.offsetX) * 1024 / GameRenderer.screenWidth;
        int y = 600 - (screenY - GameRenderer.offsetY) * 600 / GameRenderer.screenHeight;
        // A drag starts only when the game is not paused and no other pointer owns one. ballThrown
        // is checked later, in touchDragged and touchUp.
        if (!Settings.paused && this.activePointer == -1) {
            this.dragging = true;
            this.activePointer = pointer;
            this.touchStartX = x;
            this.touchStartY = y;
        }
        // Any touch also dismisses a visible toast.
        if (this.toastPanel.isVisible()) {
            this.toastPanel.hide();
        }
        return false;
    }

    @Override
    public void hide() {
        // Settings are persisted whenever the screen leaves, and the global pause flag is cleared
        // so the next screen starts unpaused.
        this.settings.saveSettings();
        Settings.paused = false;
    }

    /**
     * Steps the preview world trajectoryPoints times with the given step and records previewBall's
     * position after each one, so 30 points are 30 steps of up to 0.04. Afterwards a(false) goes
     * on the body, matching the a(true) set in touchDragged.
     */
    public void simulateTrajectory(float step) {
        this.trajectory.clear();
        for (int i2 = 0; i2 < this.trajectoryPoints; ++i2) {
            this.previewWorld.stepPhysics(step);
            this.trajectory.add(this.previewBall.getPosition());
        }
        this.previewBall.getBody().a(false);
    }

    @Override
    public boolean keyUp(int value) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Only a strong enough drag throws the ball
        if (!this.ballThrown && this.activePointer == pointer && (Math.abs(this.velocityY) > 170.0f || Math.abs(this.velocityX) > 170.0f)) {
            // Throws the pooled ball at ballIndex with the aimed velocity and the same -3 spin the
            // preview used.
            this.activePointer = -1;
            this.ballThrown = true;
            this.dragging = false;
            Audio.MusicPlayer.play(4);
            this.balls[this.ballIndex].getBody().b(true);
            this.balls[this.ballIndex].getBody().a(true);
            this.balls[this.ballIndex].shoot(this.velocityX, this.velocityY);
            this.balls[this.ballIndex].setSpin(-3.0f);
            this.velocityX = 0.0f;
            this.velocityY = 0.0f;
            // ballsLeft still counts the ball just thrown, so 1 here means it is the final ball.
            if (this.ballsLeft == 1) {
                this.balls[this.ballIndex].setLastBall(true);
            }
        } else if (this.activePointer == pointer) {
            this.activePointer = -1;
            this.dragging = false;
            this.trajectory.clear();
            this.velocityX = 0.0f;
            this.velocityY = 0.0f;
        }
        if (this.activePointer == pointer) {
            this.activePointer = -1;
        }
        return false;
    }

    @Override
    public void pause() {
        // Records the current track with Audio.setPending, whatever else happens.
        Audio.setPending(Audio.SOUND_IDS[this.settings.music_id]);
        // With settings.leftForExternal set, neither the menu nor the snapshot is made.
        if (this.settings.leftForExternal) {
            return;
        }
        // Opens the pause menu unless a dialog is already up.
        if (!Settings.paused && !this.dialogShown) {
            Settings.paused = true;
            this.pauseMenu.show();
        }
        // An untouched game (score 0, all 10 balls) clears saved instead, so initState starts
        // fresh next time.
        if (this.settings.score != 0 || this.ballsLeft != 10) {
            // A ball in flight counts as spent in the snapshot. dispose() adds it back if play carries
            // on with that throw.
            if (this.ballThrown) {
                --this.ballsLeft;
            }
            this.settings.saved = true;
            this.settings.savedScore = this.settings.score;
            this.settings.savedBallsLeft = this.ballsLeft;
            this.settings.savedBonusCount = this.bonusCount;
            this.settings.savedBallsLeftCheck = this.ballsLeft + 123;
            // With aim power on, trajectoryPoints is temporarily 30, so the pre-power count held
            // in savedTrajectoryPoints is stored.
            this.settings.savedTrajectoryPoints = this.aimPowerActive ? this.savedTrajectoryPoints : this.trajectoryPoints;
            this.settings.savedBallX = this.ballX;
            this.settings.savedBallY = this.ballY;
            this.settings.savedScoreCheck = this.settings.score + 151;
            // 10 marks a power-up that is active with no shots left
            this.settings.savedHoopPowerShots = this.hoopPowerShots == 0 && this.hoopPowerActive ? 10 : this.hoopPowerShots;
            this.settings.savedAimPowerShots = this.aimPowerShots == 0 && this.aimPowerActive ? 10 : this.aimPowerShots;
        } else {
            this.settings.saved = false;
        }
    }

    public void updateWorld(float delta) {
        // Physics stays frozen while Settings.paused is set.
        if (!Settings.paused) {
            this.world.update(delta);
        }
    }

    @Override
    public boolean scrolled(int value) {
        return false;
    }

    @Override
    public void resume() {
        // Only a return from an external departure unpauses and dismisses the menu here. Otherwise
        // the menu opened in pause() stays up.
        if (Settings.leftForExternal) {
            Settings.leftForExternal = false;
            Settings.paused = false;
            this.pauseMenu.dismiss();
            Audio.MusicPlayer.play(14);
        }
    }

    @Override
    public void dispose() {
        // Undoes the ball taken in pause() for a throw in flight.
        if (this.ballThrown) {
            ++this.ballsLeft;
        }
    }

    public void onShotFinished() {
        // A power-up lasts one finish past its counter. With hoopPowerShots 2, two finishes take
        // it to 1 and then 0, and the third switches it off.
        if (this.hoopPowerActive && this.hoopPowerShots > 0) {
            --this.hoopPowerShots;
        } else if (this.hoopPowerActive) {
            // Switching the hoop power off undoes applyPowerups: the ring retracts, the sensors
            // reset, the spawn bound returns to 220, and a ping-pong ring animation plays with
            // ResetQHandler.
            this.hoopPowerActive = false;
            this.hoopPowerShots = 0;
            this.hoop.retractRing();
            this.topSensor.reset();
            this.centerSensor.reset();
            this.downSensor.reset();
            this.minX = 220;
            this.hoopBackAnimation.play(17.0f, AnimatedForFrame.AnimationMode.PINGPONG, 2, 3, new ResetQHandler(this));
            this.hoopFrontAnimation.play(17.0f, AnimatedForFrame.AnimationMode.PINGPONG, 2, 3, null);
        }
        if (this.aimPowerActive && this.aimPowerShots > 0) {
            --this.aimPowerShots;
        } else if (this.aimPowerActive) {
            this.aimPowerActive = false;
            this.aimPowerShots = 0;
            // Restores the preview length saved when the aim power started.
            this.trajectoryPoints = this.savedTrajectoryPoints;
        }
        --this.ballsLeft;
        this.ballsLabel.a("" + this.ballsLeft);
        this.secondBallsLabel.a("" + this.ballsLeft);
        // The labels turn to the warning style below 4 balls and back above 3. Comparing the
        // current style first avoids reapplying it every shot.
        if (this.ballsLeft < 4 && this.ballsLabel.o() == this.normalStyle) {
            this.ballsLabel.a(this.warningStyle);
            this.secondBallsLabel.a(this.warningStyle);
        } else if (this.ballsLeft > 3 && this.ballsLabel.o() == this.warningStyle) {
            this.ballsLabel.a(this.normalStyle);
            this.secondBallsLabel.a(this.normalStyle);
        }
        // With balls left, the next pooled ball (ballIndex wraps from 4 to 0) is reset and placed
        // at a fresh spawn, and the sensors are cleared for the next shot. At 0, nothing is
        // placed.
        if (this.ballsLeft > 0) {
            this.ballIndex = (this.ballIndex + 1) % 5;
            this.balls[this.ballIndex].reset(true);
            this.placeBall();
            this.topSensor.setTriggered(false);
            this.centerSensor.setTriggered(false);
            this.downSensor.setTriggered(false);
        }
        // At most one hint shows per shot, in this priority order. Each hint shows only once,
        // because its flag is set true here.
        if (!this.settings.showControl) {
            this.settings.showControl = true;
            this.dialogShown = true;
            this.toastPanel.show(AssetScreen.controlModeHint, 5.0f);
        } else if (!this.settings.swishEnabled && this.swishCount > 0) {
            this.settings.swishEnabled = true;
            this.dialogShown = true;
            this.toastPanel.show(AssetScreen.swishHint, 7.0f);
        } else if (!this.settings.distanceEnabled && this.ballX > 700) {
            this.settings.distanceEnabled = true;
            this.dialogShown = true;
            this.toastPanel.show(AssetScreen.distanceHint, 5.0f);
        } else if (!this.settings.nextEnabled && this.comboCount > 0) {
            this.settings.nextEnabled = true;
            this.dialogShown = true;
            this.toastPanel.show(AssetScreen.nextShotHint, 5.0f);
        } else if (!this.settings.moreEnabled && this.savedTrajectoryPoints < 29) {
            this.settings.moreEnabled = true;
            this.dialogShown = true;
            this.toastPanel.show(AssetScreen.spotsHint, 5.0f);
        } else if (!this.settings.pointsEnabled && this.comboCount > 1 && this.savedTrajectoryPoints <= 25) {
            this.settings.pointsEnabled = true;
            this.dialogShown = true;
            this.toastPanel.show(AssetScreen.streakHint, 5.0f);
        }
    }

    public void placeBall() {
        this.trajectory.clear();
        this.ballThrown = false;
        Random random = new Random();
        // spawnCell % 1 is always 0 and spawnCell stays 0, so ballX = minX + random(0 .. 1024 -
        // rightMargin - minX - 1). With rightMargin 50 that gives 220 to 973, or 290 to 973 under
        // hoop power.
        this.ballX = this.minX + this.spawnCell % 1 * (1024 - this.rightMargin - this.minX) / 1 + random.nextInt((1024 - this.rightMargin - this.minX) / 1);
        int rowOffset = this.spawnCell / 1 * (600 - this.topMargin - 130) / 1 + 130;
        // With topMargin 150, rowOffset is 130 and the random part is 0 to 319, so ballY spans 130
        // to 449.
        this.ballY = random.nextInt((600 - this.topMargin - 130) / 1) + rowOffset;
        // The body gets a(false) before the move and b(false) after it, leaving both false until
        // touchUp sets them true.
        this.balls[this.ballIndex].getBody().a(false);
        this.balls[this.ballIndex].setPosition(this.ballX, this.ballY, 0.0f);
        this.balls[this.ballIndex].getBody().b(false);
    }

    public void initState() {
        Settings.paused = false;
        // The drag mapping and spawn bounds reset on every start; the rest depends on whether a
        // snapshot is saved.
        this.dragSign = Settings.revert ? 1 : -1;
        this.minX = 220;
        this.rightMargin = 50;
        this.topMargin = 150;
        this.velocityX = 0.0f;
        this.velocityY = 0.0f;
        // Fresh game: score 0, 10 balls, 30 preview points, and a random spawn using the same
        // ranges as placeBall.
        if (!this.settings.saved) {
            this.settings.score = 0;
            this.rank = this.settings.computeIndex(this.settings.score, 1);
            this.ballsLeft = 10;
            this.trajectoryPoints = 30;
            this.trajectoryLevel = 7;
            Random random = new Random();
            this.ballX = this.spawnCell % 1 * (1024 - this.rightMargin - 220) / 1 + 220 + random.nextInt((1024 - this.rightMargin - 220) / 1);
            int rowOffset = this.spawnCell / 1 * (600 - this.topMargin - 130) / 1 + 130;
            this.ballY = random.nextInt((600 - this.topMargin - 130) / 1) + rowOffset;
        } else {
            // saved is cleared first, so a snapshot is restored only once.
            this.settings.saved = false;
            this.settings.score = this.settings.savedScore;
            this.rank = this.settings.computeIndex(this.settings.score, 1);
            this.ballsLeft = this.settings.savedBallsLeft;
            this.bonusCount = this.settings.savedBonusCount;
            this.trajectoryPoints = this.settings.savedTrajectoryPoints;
            this.savedTrajectoryPoints = this.trajectoryPoints;
            // For example, 25 saved points give (30 - 25) / 5 + 7 = 8.
            this.trajectoryLevel = (30 - this.trajectoryPoints) / 5 + 7;
            this.ballX = this.settings.savedBallX;
            this.ballY = this.settings.savedBallY;
            this.hoopPowerShots = this.settings.savedHoopPowerShots;
            // The stored 10 turns the flag on and becomes 0 shots.
            if (this.hoopPowerShots > 0 || this.hoopPowerShots == 10) {
                this.hoopPowerActive = true;
                if (this.hoopPowerShots == 10) {
                    this.hoopPowerShots = 0;
                }
            }
            this.aimPowerShots = this.settings.savedAimPowerShots;
            if (this.aimPowerShots > 0 || this.aimPowerShots == 10) {
                this.aimPowerActive = true;
                if (this.aimPowerShots == 10) {
                    this.aimPowerShots = 0;
                }
            }
        }
    }

    public void applyPowerups() {
        // The score label pulses when the restored score already beats the best.
        if (this.settings.score > this.settings.bestScore) {
            this.scoreLabel.pulse();
        }
        // Hoop power moves the spawn bound to 290, extends the ring, shifts the sensors right and
        // loops both ring animations. It sets hoopAnimating so render plays them and stretches the
        // net.
        if (this.hoopPowerActive) {
            Audio.MusicPlayer.play(11);
            this.minX = 290;
            this.hoop.extendRing();
            this.topSensor.shiftRight();
            this.centerSensor.shiftRight();
            this.downSensor.shiftRight();
            this.hoopBackAnimation.play(17.0f, AnimatedForFrame.AnimationMode.LOOP, 1, 0, null);
            this.hoopFrontAnimation.play(17.0f, AnimatedForFrame.AnimationMode.LOOP, 1, 0, null);
            this.hoopPowerActive = true;
            this.hoopAnimating = true;
        }
        // Aim power keeps the current preview length in savedTrajectoryPoints and raises
        // trajectoryPoints to 30 until onShotFinished restores it.
        if (this.aimPowerActive) {
            Audio.MusicPlayer.play(11);
            this.aimPowerActive = true;
            this.savedTrajectoryPoints = this.trajectoryPoints;
            this.trajectoryPoints = 30;
            this.lowerBanner.reset();
        }
    }
}
