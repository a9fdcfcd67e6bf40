/*
 * Holds the per-stage background textures and layout points for the level screen, and draws the
 * background layer plus an animated music icon. The constructor takes the assets from the
 * renderer, starts a looping icon animation and then calls setupPositions, which fills the
 * textures and Points from stageIndex. render reads those fields, so setupPositions must have run
 * before render. The Points and margins are public fields for callers; inside this class only
 * musicIconPosition is read.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.nordelor.basketball.AnimatedForFrame;
import com.nordelor.basketball.AssetScreen;
import com.nordelor.basketball.Audio;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.Geometry.Point;

/**
 * 关卡HUD类
 * 显示关卡背景
 */
public class LevelHud {
    /**
     * The positions and margins are public fields, fixed by setupPositions for the chosen
     * stageIndex.
     */
    private int stageIndex;
    private Texture backgroundTexture;
    private Texture topBarTexture;
    private Texture ballIconTexture;
    /**
     * render reads this only while Audio.musicOn is true.
     */
    public Point musicIconPosition;
    public Point leftPosition;
    public Point midPosition;
    public Point rightPosition;
    public float rotation;
    public Point aimPosition;
    public Point rightEdgePosition;
    /**
     * Stored per stage alongside musicButtonPosition; nothing in this class reads the margins.
     */
    public int musicButtonMarginX;
    public int musicButtonMarginY;
    public Point musicButtonPosition;
    private GameRenderer renderer;
    private AssetScreen assets;
    private AnimatedForFrame musicIconAnimation;

    /**
     * renderer.getAssets() must already return filled fields, because the constructor reads
     * flyMusicIcon and setupPositions reads the stage textures straight away.
     */
    public LevelHud(int stageIndex, GameRenderer renderer) {
        this.renderer = renderer;
        this.assets = renderer.getAssets();
        this.stageIndex = stageIndex;
        // Built after assets is assigned on the line above, since it reads flyMusicIcon from it.
        this.musicIconAnimation = new AnimatedForFrame(assets.flyMusicIcon, 
            assets.flyMusicIcon.e(), assets.flyMusicIcon.f(), 2, 4, 7);
        // Started once here in LOOP mode. Nothing in this class calls play again, and render only
        // reads getFrame.
        this.musicIconAnimation.play(5, AnimatedForFrame.AnimationMode.LOOP, -1, 0, null);
        // Runs last because every case reads assets.
        setupPositions();
    }

    /**
     * 设置不同关卡的位置和背景
     */
    public void setupPositions() {
        // Only stageIndex 0, 1 and 2 are handled. Any other value leaves every texture and Point
        // null.
        switch (stageIndex) {
            // Cases 0 and 1 set identical points and margins and differ only in backgroundTexture.
            // All three stages share stage1TopBackground and assets.ball.
            case 0:
                backgroundTexture = assets.stage1Background;
                topBarTexture = assets.stage1TopBackground;
                ballIconTexture = assets.ball;
                // Each call builds new Point objects, so a caller holding an earlier Point does
                // not see the newer object. Since stageIndex is only set in the constructor, the
                // values come out the same each time.
                musicIconPosition = new Point(810.0f, 270.0f);
                rightPosition = new Point(555.0f, 575.0f);
                midPosition = new Point(355.0f, 575.0f);
                leftPosition = new Point(125.0f, 575.0f);
                aimPosition = new Point(417.0f, 561.0f);
                rightEdgePosition = new Point(780.0f, 575.0f);
                musicButtonPosition = new Point(850.0f, 230.0f);
                musicButtonMarginX = 45;
                musicButtonMarginY = 25;
                break;
                
            case 1:
                backgroundTexture = assets.stage2Background;
                topBarTexture = assets.stage1TopBackground;
                ballIconTexture = assets.ball;
                musicIconPosition = new Point(810.0f, 270.0f);
                rightPosition = new Point(555.0f, 575.0f);
                midPosition = new Point(355.0f, 575.0f);
                leftPosition = new Point(125.0f, 575.0f);
                aimPosition = new Point(417.0f, 561.0f);
                rightEdgePosition = new Point(780.0f, 575.0f);
                musicButtonPosition = new Point(850.0f, 230.0f);
                musicButtonMarginX = 45;
                musicButtonMarginY = 25;
                break;
                
            case 2:
                backgroundTexture = assets.stage3Background;
                topBarTexture = assets.stage1TopBackground;
                ballIconTexture = assets.ball;
                // Case 2 moves musicIconPosition and musicButtonPosition, and it swaps the margins
                // to 25 and 45.
                musicIconPosition = new Point(700.0f, 300.0f);
                rightPosition = new Point(555.0f, 575.0f);
                midPosition = new Point(355.0f, 575.0f);
                leftPosition = new Point(125.0f, 575.0f);
                aimPosition = new Point(417.0f, 561.0f);
                rightEdgePosition = new Point(780.0f, 575.0f);
                musicButtonPosition = new Point(743.0f, 243.0f);
                musicButtonMarginX = 25;
                musicButtonMarginY = 45;
                break;
        }
    }

    /**
     * 渲染HUD
     */
    public void render(SpriteBatch spriteBatch, float delta) {
        // 绘制背景
        spriteBatch.draw(backgroundTexture, 0, 0);
        
        // 绘制顶部
        spriteBatch.draw(topBarTexture, 0, 533);
        
        // 绘制左上角图标
        spriteBatch.draw(ballIconTexture, 8, 540, 50, 50);
        
        // 音乐开启时绘制动画
        if (Audio.musicOn) {
            // The background is drawn first, then the top strip at y 533 and the 50 by 50 icon at
            // (8, 540) over it. The animation follows musicIconPosition and is skipped while music is
            // off.
            spriteBatch.draw(musicIconAnimation.getFrame(), musicIconPosition.posX, musicIconPosition.posY);
        }
    }
}
