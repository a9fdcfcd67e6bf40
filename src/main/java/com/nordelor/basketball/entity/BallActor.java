/*
 * Ties one ball sprite to a dynamic physics body, and the constructor creates both from the same
 * pixel position. Callers move the body through setSpin, applyImpulse and setPositionAndAngle, and
 * the last two convert pixels and degrees into world units and radians. render calls syncSprite
 * first, which reads the body back into x, y and angle in pixels and degrees. The body therefore
 * drives the sprite, and the stored fields are overwritten on every draw.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.nordelor.basketball.Physics;

/**
 * 篮球演员类
 * 管理篮球的精灵和物理实体
 */
public class BallActor {
    private Sprite sprite;
    private Physics world;
    private Body body;
    private float x;
    private float y;
    private float angle;
    private float halfWidth;
    private float halfHeight;

    public BallActor(Physics world, Texture texture, float x, float y) {
        this.x = x;
        this.y = y;

        // 创建精灵
        sprite = new Sprite(texture, 0, 0, texture.e(), texture.f());
        this.halfWidth = sprite.d();
        this.halfHeight = sprite.e();

        // 初始化精灵位置
        sprite.b(this.x - halfWidth / 2, this.y - halfHeight / 2);
        sprite.b(this.angle);

        this.world = world;

        // 创建物理体定义
        BodyDef bodyDef = new BodyDef();
        bodyDef.a = BodyDef.BodyType.DynamicBody;
        // Uses the same pixel x and y that the sprite placement starts from, converted with
        // Physics.pixelsToMeters, so the body and the sprite begin on one point.
        bodyDef.b.a(Physics.pixelsToMeters(x), Physics.pixelsToMeters(y));

        // 创建物理体
        body = this.world.getWorld().a(bodyDef);
        body.a("ball");

        // 设置形状
        CircleShape shape = new CircleShape();
        // 0.95 is a fixed number in world units and is not scaled from the texture size.
        shape.a(0.95f);

        // 夹具定义
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.a = shape;
        fixtureDef.d = 0.1f;
        fixtureDef.b = 0.7f;
        fixtureDef.c = 0.6f;

        body.a(fixtureDef);
        shape.a();
    }

    /**
     * 获取物理体
     */
    public Body getBody() {
        return body;
    }

    /**
     * 设置旋转
     */
    public void setSpin(float spin) {
        body.a(spin);
    }

    /**
     * 以当前位置为作用点作用于物理体
     */
    public void applyImpulse(float x, float y) {
        // The impulse is given in pixels and converted here. The point passed with it is the same
        // body vector that syncSprite reads for the sprite position.
        body.a(Physics.pixelsToMeters(x), Physics.pixelsToMeters(y),
                body.a().x, body.a().y, false);
    }

    /**
     * 设置位置和角度
     */
    public void setPositionAndAngle(float x, float y, float angle) {
        // Multiplying by 0.017453292, which is pi over 180, turns the degrees argument into
        // radians.
        body.a(Physics.pixelsToMeters(x), Physics.pixelsToMeters(y),
                0.017453292f * angle);
    }

    /**
     * 渲染篮球
     */
    public void render(SpriteBatch spriteBatch, float delta) {
        syncSprite(delta);
        sprite.a(spriteBatch, 1.0f);
    }

    /**
     * 同步精灵与物理体
     */
    public void syncSprite(float delta) {
        // 获取物理体位置
        x = Physics.metersToPixels(body.a().x);
        y = Physics.metersToPixels(body.a().y);
        // 57.295776 is 180 over pi, the inverse of the factor in setPositionAndAngle, so an angle
        // of 90 set there reads back here as about 90.
        angle = 57.295776f * body.b();

        // 更新精灵
        sprite.b(x - halfWidth / 2, y - halfHeight / 2);
        sprite.b(angle);
    }
}
