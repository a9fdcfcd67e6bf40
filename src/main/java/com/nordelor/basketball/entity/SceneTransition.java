/*
 * Draws a two-way scene wipe: a rotated body image plus two textured polygons whose corners come
 * from speed, offsetY, baseY, targetX and offsetX. start zeroes those values and sets returning,
 * so render runs returnStep, which grows them until targetX reaches 1024 and then calls
 * onSceneChanged. startWithCallback sets the full-cover values, so render runs update, which
 * shrinks them back and calls onFinished. setTextures must be called first, and both start methods
 * are ignored while a run is active.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.utils.ShortArray;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.GameListener;

/**
 * 场景切换效果类
 */
public class SceneTransition {
    private PolygonRegion region;
    private PolygonSprite drawable;
    private TextureRegion startTexture, endTexture;
    private TextureRegion bodyTexture;
    private PolygonSpriteBatch batch;
    private ShortArray triangleIndices;
    private EarClippingTriangulator triangulator;
    private float[] vertices;
    
    // 动画参数
    private final int limit = 2900;  // distance 的上限
    /**
     * distance is an int, so the float steps added to it in update and returnStep are truncated.
     */
    private int distance = limit;    // 动画推进速率
    private int hitCount = 0;        // speed 归零的次数
    private float speed = 0;         // 当前速度
    private float offsetX = 0, targetX = 0;  // X轴偏移
    private float offsetY = 0, baseY = 0;    // Y轴偏移
    private boolean active = false;  // 是否激活
    private boolean returning = false;  // 是否返回模式
    private GameListener callback = null;
    private GameRenderer.SceneListener listener = null;
    private GameRenderer.SceneName sceneName;
    private int sceneId;

    public SceneTransition(GameRenderer renderer, GameRenderer.SceneListener listener) {
        this.vertices = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        this.bodyTexture = null;
        this.callback = null;
        this.batch = new PolygonSpriteBatch();
        // setProjectionMatrix copies the camera's combined matrix once here, so later camera
        // changes do not reach this batch.
        this.batch.setProjectionMatrix(renderer.getCamera().combined);
        this.listener = null;
        this.triangulator = new EarClippingTriangulator();
        this.active = false;
        this.returning = false;
        this.listener = listener;
    }

    /**
     * 更新动画
     */
    public void update(float delta) {
        // 更新速率
        if (distance + 2 * delta * speed < limit) {
            distance += 2 * delta * speed;
        } else {
            distance = limit;
        }
        
        // 更新Y轴和速度
        if (speed - (1 + (int)(150 / (speed + 0.001f)) * 0.3f) * delta * distance > 0) {
            speed -= (1 + (int)(150 / (speed + 0.001f)) * 0.3f) * delta * distance;
            offsetY -= (0.2f + 0.05f * ((int)(150 / (speed + 0.001f)))) * delta * distance;
        } else {
            speed = 0;
            offsetY = 0;
            // Once speed is 0, the branch above stays false. With a positive delta, hitCount then
            // rises every frame, and the third such frame ends the animation.
            hitCount++;
            
            // 归零3次后结束动画
            if (hitCount >= 3) {
                active = false;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        }
        
        // 更新X轴偏移
        if (targetX - (0.7f) * delta * distance > 0) {
            targetX -= (0.7f) * delta * distance;
        } else {
            targetX = 0;
        }
        
        // 更新基础Y轴
        if (targetX == 0) {
            if (baseY - (1.9f) * delta * distance > 0) {
                baseY -= (1.9f) * delta * distance;
            } else {
                baseY = 0;
            }
        }
        
        // 更新偏移X
        if (targetX < 939) {
            if (offsetX - delta * (0.639f) * distance <= 0) {
                offsetX = 0;
            } else {
                offsetX -= delta * (0.639f) * distance;
            }
        }
    }

    /**
     * 渲染动画
     */
    public void render(SpriteBatch spriteBatch, float delta) {
        // Until setTextures is called, nothing is drawn and neither update nor returnStep
        // advances.
        if (!active || bodyTexture == null) {
            return;
        }
        
        // 更新或返回
        if (returning) {
            returnStep(delta);
        } else {
            update(delta);
        }
        
        // 渲染主体
        spriteBatch.begin();
        // render begins and ends spriteBatch itself, so the caller must not have it begun. Because
        // x is 1024 - speed, the body image moves left as speed grows.
        spriteBatch.draw(bodyTexture, 1024 - speed, offsetY + 25, 0, 0, 
            bodyTexture.getRegionWidth(), bodyTexture.getRegionHeight(), 1, 1, -30);
        spriteBatch.end();
        
        // 渲染多边形
        this.batch.begin();
        
        // 第一个多边形
        vertices[0] = 1024 - targetX;
        vertices[1] = baseY;
        vertices[2] = 1024;
        vertices[3] = baseY;
        vertices[4] = 1024;
        vertices[5] = 0;
        vertices[6] = (1024 - offsetX) + 40;
        vertices[7] = 0;
        
        triangleIndices = triangulator.computeTriangles(vertices);
        region = new PolygonRegion(startTexture, vertices, triangleIndices.items);
        drawable = new PolygonSprite(region);
        drawable.draw(this.batch);
        
        // 第二个多边形
        vertices[0] = offsetX - targetX - 40;
        vertices[1] = baseY;
        vertices[2] = 290;
        vertices[3] = baseY;
        vertices[4] = 290;
        vertices[5] = 0;
        vertices[6] = 0;
        vertices[7] = 0;
        
        triangleIndices = triangulator.computeTriangles(vertices);
        region = new PolygonRegion(endTexture, vertices, triangleIndices.items);
        drawable = new PolygonSprite(region);
        drawable.setPosition(39 + (1024 - offsetX), 0);
        drawable.draw(this.batch);
        
        this.batch.end();
    }

    /**
     * 设置纹理
     */
    public void setTextures(TextureRegion body, TextureRegion start, TextureRegion end) {
        this.bodyTexture = body;
        this.startTexture = start;
        this.endTexture = end;
    }

    /**
     * 开始动画（返回模式）
     */
    public void start(GameRenderer.SceneName name, int id) {
        // Starts from the zero state, so the polygons begin collapsed and returnStep grows them.
        // hitCount is not reset here.
        if (!active) {
            this.active = true;
            this.returning = true;
            this.speed = 0;
            this.offsetY = 0;
            this.baseY = 0;
            this.targetX = 0;
            this.offsetX = 0;
            distance = limit;
            this.sceneName = name;
            this.sceneId = id;
        }
    }

    /**
     * 开始动画（带回调）
     */
    public void startWithCallback(GameListener callback) {
        if (!active) {
            this.active = true;
            this.speed = 1770;
            this.offsetY = 355;
            this.baseY = 600;
            this.targetX = 1024;
            this.offsetX = 1064;
            this.callback = callback;
            this.hitCount = 0;
            // After a finished return phase, returning is still true. In that case distance keeps
            // the value returnStep left instead of being set to 925.
            if (!returning) {
                distance = 925;
            }
            this.returning = false;
        }
    }

    /**
     * 返回动画帧
     */
    public void returnStep(float delta) {
        // 减小速率
        if (distance - 2.0f * delta * this.speed > 150) {
            distance = (int)(distance - 2.0f * delta * this.speed);
        } else {
            distance = 150;
        }
        
        // 加速
        if (speed + distance * delta < 2048) {
            speed += distance * delta;
            offsetY += (0.2f) * delta * distance;
        } else {
            speed = 2048;
        }
        
        // 基础Y轴增长
        if (baseY + delta * (1.9f) * distance < 600) {
            baseY += delta * (1.9f) * distance;
        } else {
            baseY = 600;
        }
        
        // X轴增长
        if (baseY == 600) {
            if (targetX + delta * (0.7f) * distance < 1024) {
                targetX += delta * (0.7f) * distance;
            } else {
                targetX = 1024;
                
                // 动画完成
                if (sceneName != GameRenderer.SceneName.EXIT) {
                    // For EXIT the transition stays active with targetX at 1024. This branch then
                    // runs again every frame, and onSceneChanged repeats.
                    active = false;
                }
                if (listener != null && sceneName != null) {
                    listener.onSceneChanged(sceneName, sceneId);
                }
            }
        }
        
        // 偏移X增长
        if (offsetX + delta * (0.65f) * distance < 1064) {
            offsetX += delta * (0.65f) * distance;
        } else {
            offsetX = 1064;
        }
    }
}
