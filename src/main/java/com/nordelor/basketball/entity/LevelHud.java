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
     * The positions and defaults are public fields, fixed by setupPositions for the chosen
     * shotType.
     */
    private int shotType;
    private Texture ballTexture;
    private Texture rimTexture;
    private Texture backboardTexture;
    public Point startPosition;
    public Point leftPosition;
    public Point midPosition;
    public Point rightPosition;
    public float rotation;
    public Point aimPosition;
    public Point rightEdgePosition;
    public int defaultAngle;
    public int defaultPower;
    public Point targetPosition;
    private GameRenderer renderer;
    private AssetScreen assets;
    private AnimatedForFrame ballAnimation;

    public LevelHud(int shotType, GameRenderer renderer) {
        this.renderer = renderer;
        this.assets = renderer.getAssets();
        this.shotType = shotType;
        this.ballAnimation = new AnimatedForFrame(assets.flyMusicIcon, 
            assets.flyMusicIcon.e(), assets.flyMusicIcon.f(), 2, 4, 7);
        this.ballAnimation.play(5, AnimatedForFrame.AnimationMode.LOOP, -1, 0, null);
        setupPositions();
    }

    /**
     * 设置不同关卡的位置和背景
     */
    public void setupPositions() {
        // Only shotType 0, 1 and 2 are handled. Any other value leaves every texture and Point
        // null.
        switch (shotType) {
            case 0:
                // ballTexture is filled with the stage background and backboardTexture with
                // assets.ball, and render draws them in those roles.
                ballTexture = assets.stage1Background;
                rimTexture = assets.stage1TopBackground;
                backboardTexture = assets.ball;
                startPosition = new Point(810.0f, 270.0f);
                rightPosition = new Point(555.0f, 575.0f);
                midPosition = new Point(355.0f, 575.0f);
                leftPosition = new Point(125.0f, 575.0f);
                aimPosition = new Point(417.0f, 561.0f);
                rightEdgePosition = new Point(780.0f, 575.0f);
                targetPosition = new Point(850.0f, 230.0f);
                defaultAngle = 45;
                defaultPower = 25;
                break;
                
            case 1:
                // This case is the same as case 0 except for the background texture.
                ballTexture = assets.stage2Background;
                rimTexture = assets.stage1TopBackground;
                backboardTexture = assets.ball;
                startPosition = new Point(810.0f, 270.0f);
                rightPosition = new Point(555.0f, 575.0f);
                midPosition = new Point(355.0f, 575.0f);
                leftPosition = new Point(125.0f, 575.0f);
                aimPosition = new Point(417.0f, 561.0f);
                rightEdgePosition = new Point(780.0f, 575.0f);
                targetPosition = new Point(850.0f, 230.0f);
                defaultAngle = 45;
                defaultPower = 25;
                break;
                
            case 2:
                ballTexture = assets.stage3Background;
                rimTexture = assets.stage1TopBackground;
                backboardTexture = assets.ball;
                // Case 2 moves startPosition and targetPosition, and it swaps the defaults to
                // angle 25 and power 45.
                startPosition = new Point(700.0f, 300.0f);
                rightPosition = new Point(555.0f, 575.0f);
                midPosition = new Point(355.0f, 575.0f);
                leftPosition = new Point(125.0f, 575.0f);
                aimPosition = new Point(417.0f, 561.0f);
                rightEdgePosition = new Point(780.0f, 575.0f);
                targetPosition = new Point(743.0f, 243.0f);
                defaultAngle = 25;
                defaultPower = 45;
                break;
        }
    }

    /**
     * 渲染HUD
     */
    public void render(SpriteBatch spriteBatch, float delta) {
        // 绘制背景
        spriteBatch.draw(ballTexture, 0, 0);
        
        // 绘制顶部
        spriteBatch.draw(rimTexture, 0, 533);
        
        // 绘制左上角图标
        spriteBatch.draw(backboardTexture, 8, 540, 50, 50);
        
        // 音乐开启时绘制动画
        if (Audio.musicOn) {
            // The background is drawn first, then the top strip at y 533 and the 50 by 50 icon at
            // (8, 540) over it. The animation follows startPosition and is skipped while music is
            // off.
            spriteBatch.draw(ballAnimation.getFrame(), startPosition.posX, startPosition.posY);
        }
    }
}
