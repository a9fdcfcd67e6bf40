// Stand-in for libGDX's SpriteBatch (plain stand-in of the engine, see README): the real names over the obfuscated batch n.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch extends n {

    public SpriteBatch() {
    }

    public void begin() {
        f();
    }

    public void end() {
        g();
    }

    public void setProjectionMatrix(Matrix4 projection) {
        b(projection);
    }

    public void draw(Texture texture, float x, float y) {
        a(texture, x, y);
    }

    public void draw(TextureRegion region, float x, float y) {
        a(region, x, y);
    }
}
