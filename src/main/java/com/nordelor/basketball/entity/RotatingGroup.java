/*
 * A label that draws itself turned by a fixed angle in degrees, given at construction, about the
 * point last passed to its overridden a(float, float). The draw override a stops the batch and
 * rebuilds its projection as a 1024 by 600 orthographic view rotated about that point. It then
 * draws the label, stops again, and resets the projection to the plain 1024 by 600 view before
 * beginning again.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * 旋转标签类
 * 扩展Scene2D Label以支持旋转绘制
 */
public class RotatingGroup extends Label {
    private float rotation;
    private Matrix4 transform;
    private Vector2 tmpPosition = new Vector2();
    private float positionX;
    private float positionY;

    public RotatingGroup(CharSequence text, Label.LabelStyle style, float rotation) {
        super(text, style);
        this.rotation = rotation;
    }

    /**
     * 设置位置
     */
    @Override
    public void a(float position_x, float position_y) {
        super.a(position_x, position_y);
        this.positionX = position_x;
        this.positionY = position_y;
    }

    /**
     * 以自身位置为中心旋转绘制
     */
    @Override
    public void a(SpriteBatch batch, float delta) {
        onAct(delta);
        
        // The batch must be begun on entry and is left begun on return. Ending it first flushes
        // earlier draws while they still use the unrotated matrix.
        batch.end();
        
        // 应用旋转变换
        tmpPosition.a(this.positionX, this.positionY);
        // The matrix returned by getProjectionMatrix is edited in place and takes effect at the
        // next begin.
        this.transform = batch.getProjectionMatrix();
        this.transform.setToOrtho2D(0, 0, 1024, 600);
        // Translating to the stored position, rotating about z and translating back turns the
        // label about its own position rather than about the screen corner.
        this.transform.translate(tmpPosition.x, tmpPosition.y, 0);
        this.transform.rotate(0, 0, 1, this.rotation);
        this.transform.translate(-tmpPosition.x, -tmpPosition.y, 0);
        
        batch.begin();
        
        super.a(batch, 1.0f);
        
        batch.end();
        // Whatever projection the batch had before this call is replaced by the plain 1024 by 600
        // view; the earlier one is not restored.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, 1024, 600);
        batch.begin();
    }

    /**
     * 动画更新
     */
    public void onAct(float delta) {
    }
}
