/*
 * Plays a one-shot pop-up: after reset, the sprite slides right while slowing down, then rises,
 * fades and grows until it hides itself. render calls update only while the sprite is visible, and
 * update does nothing while Settings.paused is true. The constructor leaves it hidden, so reset
 * must be called before anything shows.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.nordelor.basketball.Settings;

/**
 * 滑动Sprite类
 * 用于显示滑动动画的图片
 */
public class SlidingSprite {
    private Sprite sprite;
    private float x;
    private float y;
    private float originX;
    private float originY;
    private float velocity;
    private float alpha;
    private boolean visible;
    private float scale;
    private int phase;  // 0=滑入, 1=淡出

    public SlidingSprite(Texture texture, float x, float y) {
        this.sprite = new Sprite(texture, 0, 0, texture.e(), texture.f());
        this.sprite.d(sprite.d() / 2, sprite.e() / 2);
        this.velocity = 410;
        this.alpha = 1.0f;
        this.visible = false;
        this.scale = 0.7f;
        this.phase = 0;
        this.x = x;
        this.originX = x;
        this.y = y;
        this.originY = y;
    }

    /**
     * Restores every field the animation changes, so it also restarts a sprite that is
     * mid-animation.
     */
    public void reset() {
        this.visible = true;
        this.phase = 0;
        this.x = originX;
        this.y = originY;
        this.alpha = 1.0f;
        this.scale = 0.7f;
        this.sprite.c(scale);
        this.sprite.b(x, y);
        this.velocity = 410;
    }

    public void update(float delta) {
        if (!Settings.paused) {
            if (phase == 0) {
                // 滑入动画
                if (x + velocity * delta < originX + 150 && velocity > 0) {
                    x += velocity * delta;
                    if (velocity - 310 * delta > 0) {
                        velocity -= 310 * delta;
                    } else {
                        velocity = 0;
                    }
                } else {
                    phase = 1;  // 进入淡出阶段
                }
            } else if (phase == 1) {
                // 淡出动画
                if (y + 100 * delta < originY + 110 && alpha > 0) {
                    y += 100 * delta;
                    if (alpha - 0.9f * delta >= 0) {
                        alpha -= 0.9f * delta;
                    } else {
                        alpha = 0;
                    }
                    // Scale grows as alpha falls; for example, alpha 0.5 gives a scale of 1.2.
                    scale = 0.7f + (1 - alpha);
                } else {
                    visible = false;
                }
            }
            
            sprite.c(scale);
            sprite.b(x, y);
        }
    }

    public void render(SpriteBatch spriteBatch, float delta) {
        if (visible) {
            update(delta);
            sprite.a(spriteBatch, alpha);
        }
    }
}
