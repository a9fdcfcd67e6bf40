/*
 * Builds a physics body at a pixel position and keeps a triggered flag that only callers change.
 * shiftRight and reset each hand the current body to world.getWorld().a and build a replacement
 * with the same string, so the body field refers to a new Body after every call. Both methods work
 * from the constructor's x, y, width and height, so repeated shiftRight calls do not move the body
 * further. Neither method changes triggered.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.nordelor.basketball.Physics;

/**
 * 传感器物理实体类
 */
public class SensorBody {
    private Physics world;
    private Body body;
    private float x;
    private float y;
    private float halfWidth;   // 半宽
    private float halfHeight;  // 半高
    private String label;      // 标签
    private PolygonShape shape;
    private FixtureDef fixtureDef;
    private boolean triggered;

    public SensorBody(Physics world, float x, float y, float width, float height, String label) {
        this.x = x;
        this.y = y;
        // halfWidth and halfHeight keep the width and height arguments exactly as given. reset
        // passes them to the shape unchanged, and shiftRight doubles the width.
        this.halfWidth = width;
        this.halfHeight = height;
        this.world = world;
        this.label = label;

        // 创建物理体定义
        BodyDef bodyDef = new BodyDef();
        bodyDef.b.a(Physics.pixelsToMeters(x), Physics.pixelsToMeters(y));

        // 创建静态物理体
        body = this.world.getWorld().a(bodyDef);
        // label is stored so that every rebuilt body gets the same "sensor" + label string.
        body.a("sensor" + label);

        // 设置形状
        shape = new PolygonShape();
        shape.a(Physics.pixelsToMeters(width), Physics.pixelsToMeters(height));

        // 夹具定义（传感器）
        fixtureDef = new FixtureDef();
        fixtureDef.e = true;  // 设置为传感器
        fixtureDef.a = shape;
        fixtureDef.d = 0.0f;

        body.a(fixtureDef);
        shape.a();

        this.triggered = false;
    }

    /**
     * 设置触发状态
     */
    public void setTriggered(boolean triggered) {
        this.triggered = triggered;
    }

    /**
     * 获取触发状态
     */
    public boolean isTriggered() {
        return triggered;
    }

    /**
     * 向右移动传感器并加宽一倍
     */
    public void shiftRight() {
        // 销毁旧的物理体
        this.body.b(false);
        world.getWorld().a(body);

        // 在新位置创建物理体
        BodyDef bodyDef = new BodyDef();
        // With x 100 and width 40, the new body sits at pixel x 140 and the shape gets 80 in place
        // of 40, while y and the height stay the same.
        bodyDef.b.a(Physics.pixelsToMeters(x + halfWidth), Physics.pixelsToMeters(y));

        body = this.world.getWorld().a(bodyDef);
        body.a("sensor" + label);

        shape = new PolygonShape();
        shape.a(Physics.pixelsToMeters(halfWidth * 2), Physics.pixelsToMeters(halfHeight));

        fixtureDef = new FixtureDef();
        fixtureDef.e = true;
        fixtureDef.a = shape;
        fixtureDef.d = 0.0f;

        body.a(fixtureDef);
        shape.a();
    }

    /**
     * 重置传感器位置
     */
    public void reset() {
        // 销毁旧的物理体
        this.body.b(false);
        world.getWorld().a(body);

        // 在原位置重新创建
        BodyDef bodyDef = new BodyDef();
        bodyDef.b.a(Physics.pixelsToMeters(x), Physics.pixelsToMeters(y));

        body = this.world.getWorld().a(bodyDef);
        body.a("sensor" + label);

        shape = new PolygonShape();
        shape.a(Physics.pixelsToMeters(halfWidth), Physics.pixelsToMeters(halfHeight));

        fixtureDef = new FixtureDef();
        fixtureDef.e = true;
        fixtureDef.a = shape;
        fixtureDef.d = 0.0f;

        body.a(fixtureDef);
        shape.a();
    }
}
