// Stand-in for libGDX's scene2d Label under its obfuscated name (plain stand-in of the engine, see README): the same Label.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class a extends Label {

    public a(String text, a_2 style) {
        super(text, style);
    }

    /** Label.LabelStyle under its obfuscated name */
    public static class a_2 extends Label.LabelStyle {
        public a_2(BitmapFont font, com.badlogic.gdx.graphics.b fontColor) {
            super(font, fontColor);
        }
    }
}
