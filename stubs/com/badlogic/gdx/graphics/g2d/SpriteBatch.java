// Stand-in for libGDX's SpriteBatch (plain stand-in of the engine, see README): rasterises nothing, and keeps a record of what the current frame drew.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpriteBatch {
    /**
     * What the current frame drew, in order (the backend clears it right before each render()):
     * {@code res/menu/play_0.png @ 400,300} for a texture, {@code res/x.png[128,0] @ 72,372} for a part of
     * one (its source x,y), {@code text "Score" @ 100,575} for a label. Positions are the x,y given to the
     * batch (game units, y up), rounded.
     */
    public static final List<String> record = Collections.synchronizedList(new ArrayList<>());

    private final Matrix4 projection = new Matrix4();
    private boolean drawing;

    public SpriteBatch() {
        if (Gdx.graphics != null) {
            projection.setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    public void begin() {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    public void end() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        drawing = false;
    }

    /** Nothing is pending. */
    public void flush() {
    }

    /** The batch's own matrix. */
    public Matrix4 getProjectionMatrix() {
        return projection;
    }

    /** Copies the matrix. */
    public void setProjectionMatrix(Matrix4 matrix) {
        projection.set(matrix);
    }

    public void draw(Texture texture, float x, float y) {
        add(texture, x, y);
    }

    public void draw(TextureRegion region, float x, float y) {
        add(region, x, y);
    }

    public void draw(Texture texture, float x, float y, float width, float height) {
        add(texture, x, y);
    }

    public void draw(Texture texture, float x, float y, float originX, float originY, float width, float height,
                     float scaleX, float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight,
                     boolean flipX, boolean flipY) {
        if (texture == null) {
            checkDrawing();
            return;
        }
        add(new TextureRegion(texture, srcX, srcY, srcWidth, srcHeight), x, y);
    }

    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
                     float scaleX, float scaleY, float rotation) {
        add(region, x, y);
    }

    /** Records a label's text at x, y (what a Label draws). Empty text draws nothing. */
    public void drawText(CharSequence text, float x, float y) {
        checkDrawing();
        if (text == null || text.length() == 0) return;
        record.add(textEntry(text, x, y));
    }

    private void checkDrawing() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
    }

    private void add(Texture texture, float x, float y) {
        checkDrawing();
        if (texture != null) record.add(entry(texture, x, y));
    }

    private void add(TextureRegion region, float x, float y) {
        checkDrawing();
        if (region != null && region.getTexture() != null) record.add(entry(region, x, y));
    }

    /** {@code path @ x,y} */
    public static String entry(Texture texture, float x, float y) {
        return texture.getPath() + " @ " + Math.round(x) + "," + Math.round(y);
    }

    /** {@code path @ x,y} for a whole texture, {@code path[srcX,srcY] @ x,y} for a part of one */
    public static String entry(TextureRegion region, float x, float y) {
        Texture t = region.getTexture();
        boolean whole = region.getRegionX() == 0 && region.getRegionY() == 0
                && region.getRegionWidth() == t.getWidth() && region.getRegionHeight() == t.getHeight();
        String name = whole ? t.getPath() : t.getPath() + "[" + region.getRegionX() + "," + region.getRegionY() + "]";
        return name + " @ " + Math.round(x) + "," + Math.round(y);
    }

    /** {@code text "..." @ x,y}, with backslashes, quotes and line breaks escaped */
    public static String textEntry(CharSequence text, float x, float y) {
        String s = text.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
        return "text \"" + s + "\" @ " + Math.round(x) + "," + Math.round(y);
    }
}
