/*
 * Shows a label that starts moving once show is called: it rises 50 pixels per second, fades at
 * fadeRate per second and hides itself after climbing 90 pixels. draw is what drives act, so the
 * text moves only while it is visible and draw is called each frame.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.nordelor.basketball.Settings;

/**
 * 浮动文字类
 * 显示上升并淡出的文字
 */
public class FloatingText {
    private Label label;
    private float startX, originX;
    private float y, originY;
    private float speed;   // 上升速度
    private float alpha;   // 透明度
    private float fadeRate; // 淡出速度
    private boolean visible;

    public FloatingText(float x, float y, Label.LabelStyle style, float fadeRate) {
        this.speed = 50;
        this.fadeRate = 0.7f;
        this.alpha = 1.0f;
        this.visible = false;
        this.startX = x;
        this.originX = x;
        this.y = y;
        this.originY = y;
        this.label = new Label("", style);
        this.label.a(this.startX, this.y);
        this.label.a(8, 8);
        this.label.b(1.3f);
        this.fadeRate = fadeRate;
    }

    /**
     * 更新动画
     */
    public void act(float delta) {
        // While Settings.paused is true, neither position nor alpha changes.
        if (!Settings.paused) {
            // 上升
            y += speed * delta;
            
            // 淡出
            if (alpha - fadeRate * delta >= 0) {
                alpha -= fadeRate * delta;
            } else {
                alpha = 0;
            }
            
            // 超出范围时隐藏
            if (y > originY + 90) {
                visible = false;
            }
            
            label.a(startX, y);
        }
    }

    /**
     * 渲染
     */
    public void draw(SpriteBatch batch, float delta) {
        if (visible) {
            act(delta);
            label.a(batch, alpha);
        }
    }

    /**
     * 显示文字
     */
    public void show(String text) {
        // Resets position and alpha on every call, so calling show again mid-animation restarts
        // the rise from originX and originY.
        this.visible = true;
        this.label.a(text);
        this.startX = originX;
        this.y = originY;
        this.label.a(startX, y);
        this.alpha = 1.0f;
    }
}
