/*
 * Creates a single physics body at a pixel position, with a shape whose two size arguments are the
 * width and height converted with Physics.pixelsToMeters. All of the work happens in the
 * constructor, and the Body is kept only in a local variable. This class therefore offers no way
 * to reach or change the wall afterwards.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.nordelor.basketball.Physics;

/**
 * 墙壁物理实体类
 * 用于创建物理世界中的墙壁边界
 */
public class WallBody {
    private Physics world;
    private float x;
    private float y;
    private float width;
    private float height;

    public WallBody(Physics world, float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.world = world;

        // 创建物理体定义
        BodyDef bodyDef = new BodyDef();
        bodyDef.b.a(Physics.pixelsToMeters(x), Physics.pixelsToMeters(y));

        // 创建静态物理体
        Body wallBody = this.world.getWorld().a(bodyDef);
        wallBody.a("wall");

        // 设置形状
        PolygonShape shape = new PolygonShape();
        shape.a(Physics.pixelsToMeters(width), Physics.pixelsToMeters(height));

        // 夹具定义
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.a = shape;
        fixtureDef.d = 0.0f;
        fixtureDef.c = 0.7f;

        wallBody.a(fixtureDef);
        shape.a();
    }
}
