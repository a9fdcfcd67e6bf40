/*
 * A label that can run one grow-and-shrink pulse and also keeps a counter. pulse resets scale to
 * 1, triggers Audio.MusicPlayer, marks the label as pulsing and adds one to count. Each draw
 * through the overridden a calls act, which changes scale by pulseSpeed per second, reverses
 * direction past 1.5 and stops once scale drops below 1.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.nordelor.basketball.Audio;

/**
 * 脉冲标签类
 * 扩展Scene2D Label以支持脉冲放大效果和计数
 */
public class PulsingLabel extends Label {
    private float scale;
    private float pulseSpeed;
    private boolean pulsing;
    private int count;

    public PulsingLabel(CharSequence text, Label.LabelStyle style) {
        super(text, style);
        this.pulseSpeed = 0.9f;
        this.count = 0;
        this.pulsing = false;
        this.scale = 1;
        this.scale = 1.0f;
        super.b(this.scale);
    }

    /**
     * 渲染
     */
    @Override
    public void a(SpriteBatch batch, float delta) {
        act(delta);
        super.a(batch, 1.0f);
    }

    /**
     * 更新动画
     */
    public void act(float delta) {
        if (pulsing) {
            scale += pulseSpeed * delta;
            
            // 达到最大放大倍数后开始缩小
            if (scale > 1.5f && pulseSpeed > 0) {
                pulseSpeed = -pulseSpeed;
            }
            
            // 恢复原始大小后停止脉冲
            if (scale < 1.0f) {
                pulsing = false;
                scale = 1.0f;
            }
            
            super.b(scale);
        }
    }

    /**
     * 获取计数
     */
    public int getCount() {
        return count;
    }

    /**
     * 增加计数
     */
    public void increment() {
        count++;
    }

    /**
     * 开始脉冲动画
     */
    public void pulse() {
        pulsing = true;
        scale = 1.0f;
        // abs undoes a negative pulseSpeed left behind by a pulse that was restarted while it was
        // shrinking.
        pulseSpeed = Math.abs(pulseSpeed); // 确保从放大开始
        
        Audio.MusicPlayer.play(12);
        
        count++;
    }
}
