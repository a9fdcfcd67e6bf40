// Stand-in for libGDX's Sprite (plain stand-in of the engine, see README): a texture region with a position, origin, rotation and scale.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class Sprite extends TextureRegion {
    private float x;
    private float y;
    private final float width;
    private final float height;
    private float originX;
    private float originY;
    private float rotation;
    private float scaleX = 1;
    private float scaleY = 1;

    public Sprite(Texture texture, int srcX, int srcY, int srcWidth, int srcHeight) {
        super(texture, srcX, srcY, srcWidth, srcHeight);
        this.width = Math.abs(srcWidth);
        this.height = Math.abs(srcHeight);
        this.originX = width / 2;
        this.originY = height / 2;
    }

    /** getWidth */
    public float d() {
        return width;
    }

    /** getHeight */
    public float e() {
        return height;
    }

    /** setOrigin */
    public void d(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** setPosition */
    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** setRotation (degrees) */
    public void b(float degrees) {
        this.rotation = degrees;
    }

    /** setScale */
    public void c(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    /** draw(batch, alphaModulation): records the sprite's texture at its position */
    public void a(SpriteBatch batch, float alphaModulation) {
        batch.draw((TextureRegion) this, x, y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

}
