// Stand-in for libGDX's scene2d Label (plain stand-in of the engine, see README): a piece of text at a position; drawing it records the text.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The real-name methods call the obfuscated ones, so a subclass that overrides an obfuscated name
 * (RotatingGroup's a(float,float), PulsingLabel's a(SpriteBatch,float)) is reached by either name.
 */
public class Label {
    public static class LabelStyle {
        public BitmapFont font;
        public Color fontColor;

        public LabelStyle(BitmapFont font, Color fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }
    }

    private final StringBuilder text = new StringBuilder();
    private LabelStyle style;
    private float x;
    private float y;
    private float width;
    private int labelAlign = 8;
    private int lineAlign = 8;
    private boolean wrap;
    private float fontScale = 1;

    public Label(CharSequence text, LabelStyle style) {
        if (text != null) this.text.append(text);
        a(style);
    }

    // ---- real names ----

    public void setPosition(float x, float y) {
        a(x, y);
    }

    public void setAlignment(int alignment) {
        a(alignment);
    }

    public void setText(CharSequence newText) {
        a(newText);
    }

    public void draw(SpriteBatch batch, float parentAlpha) {
        a(batch, parentAlpha);
    }

    public CharSequence getText() {
        return text;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    // ---- obfuscated names ----

    /** setPosition */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** setAlignment(alignment): both the label's and its lines' alignment */
    public void a(int alignment) {
        a(alignment, alignment);
    }

    /** setAlignment(labelAlign, lineAlign) */
    public void a(int labelAlign, int lineAlign) {
        this.labelAlign = labelAlign;
        this.lineAlign = lineAlign;
    }

    /** setWidth */
    public void a(float width) {
        this.width = width;
    }

    /** setWrap */
    public void a(boolean wrap) {
        this.wrap = wrap;
    }

    /** setText */
    public void a(CharSequence newText) {
        text.setLength(0);
        if (newText != null) text.append(newText);
    }

    /** setFontScale */
    public void b(float fontScale) {
        this.fontScale = fontScale;
    }

    /** draw(batch, parentAlpha): records the text at the label's position */
    public void a(SpriteBatch batch, float parentAlpha) {
        batch.drawText(text, x, y);
    }

    /** setStyle */
    public void a(LabelStyle style) {
        if (style == null) throw new IllegalArgumentException("style cannot be null.");
        if (style.font == null) throw new IllegalArgumentException("Missing LabelStyle font.");
        this.style = style;
    }

    /** getStyle */
    public LabelStyle o() {
        return style;
    }

    @Override
    public String toString() {
        return "Label(" + text + ")";
    }
}
