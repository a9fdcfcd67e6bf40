/*
 * Shows a two-button prompt over a full-screen backdrop, with a panel background whose scale
 * animates between 0.3 and 1.0. show and hide only set the animation flags and add or remove the
 * buttons on the shared InputMultiplexer. The scale itself changes in update, which draw runs each
 * frame while the panel is visible. The title label and buttons are drawn only at a scale of
 * exactly 1, so they appear once growing ends and disappear on the first shrink step. dismiss
 * skips the animation and reports to the listener through onMiss.
 */
package com.nordelor.basketball.dialog;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.nordelor.basketball.AssetScreen;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.Settings;
import com.nordelor.basketball.button.SpriteButton;
import com.nordelor.basketball.callback.ScoreListener;

import java.util.ArrayList;

public class ConfirmPanel {
    /**
     * Stays true during the shrink so draw keeps animating; only a finished shrink or dismiss
     * clears it.
     */
    private boolean visible = false;
    private float scale = 0.3f;
    private boolean shrinking = false;
    private boolean growing = false;
    private GameRenderer renderer;
    private AssetScreen assets;
    Settings game;
    private InputMultiplexer input;
    ScoreListener listener;

    private Label titleLabel;
    private ArrayList<SpriteButton> buttons;
    private SpriteButton button;

    public ConfirmPanel(GameRenderer renderer, InputMultiplexer input, ScoreListener listener) {

        float positionX, positionY;

        this.renderer = renderer;
        assets = this.renderer.getAssets();
        game = this.renderer.getSettings();

        this.input = input;
        this.listener = listener;

        titleLabel = new Label("", new Label.LabelStyle(
                this.renderer.getFont(0),
                new Color(1.0f, 1.0f, 1.0f, 1.0f)));
        positionX = 222.0f;
        positionY = 340.0f;
        titleLabel.a(positionX, positionY);
        titleLabel.a(1);
        titleLabel.a(600.0f);
        titleLabel.a(true);

        titleLabel.a(AssetScreen.resumePrompt);

        buttons = new ArrayList<SpriteButton>();
        // Each button's listener is given this panel, and the list order is also the draw order.
        button = new SpriteButton(assets.rateYesNormal,
                assets.rateYesPressed, 0, -1, 330, 190, 0, 0, 0, 0,
                new ConfirmYesListener(this));
        buttons.add(button);

        button = new SpriteButton(assets.rateNoNormal, assets.rateNoPressed,
                0, -1, 550, 190, 0, 0, 0, 0, new ConfirmNoListener(this));
        buttons.add(button);

    }

    /**
     * Starts closing from full size while keeping the panel visible, and unregisters the buttons
     * at once so they take no input during the shrink.
     */
    public void hide() {
        visible = true;
        scale = 1.0f;
        growing = false;
        shrinking = true;

        for (int i = 0; i < buttons.size(); i++) {
            input.removeProcessor(buttons.get(i));
        }
    }

    public void shrink(float delta) {
        // Drops 5 units of scale per unit of delta with a floor of 0.3. From 1.0 with delta 0.1
        // the scale becomes 0.5; the next step would reach 0.0, so the scale is pinned at 0.3 and
        // the panel is hidden.
        if (scale - delta * 5.0f >= 0.3f) {
            this.scale -= delta * 5.0f;
        } else {
            this.scale = 0.3f;
            shrinking = false;
            visible = false;

        }

    }

    public void draw(SpriteBatch spriteBatch, float parentAlpha) {
        if (visible) {
            update(parentAlpha);

            spriteBatch.draw(assets.pauseLabelBackground, 0, 0);

            spriteBatch.draw(assets.rateBackground,
                    (1024 - assets.rateBackground.e()) / 2,
                    (600 - assets.rateBackground.f()) / 2,
                    assets.rateBackground.e() / 2,
                    assets.rateBackground.f() / 2,
                    assets.rateBackground.e(),
                    assets.rateBackground.f(),
                    scale, scale, 0, 0, 0, assets.rateBackground.e(),
                    assets.rateBackground.f(), false, false);

            // An exact compare holds here because grow and hide both store exactly 1.0f.
            if (this.scale == 1) {
                titleLabel.draw(spriteBatch, 1);
                for (int i = 0; i < buttons.size(); i++) {
                    buttons.get(i).draw(spriteBatch, parentAlpha,
                            renderer.getCamera());
                }
            }

        }

    }

    public void show() {
        visible = true;
        scale = 0.3f;
        growing = true;
        shrinking = false;

        for (int i = 0; i < buttons.size(); i++) {
            input.addProcessor(buttons.get(i));
        }
    }

    public void grow(float delta) {
        // Grows at 3 per unit of delta, slower than the shrink. With delta 0.1 the scale runs
        // about 0.6, then 0.9; the next step would give 1.2, so the scale is set to 1.0 and
        // growing ends.
        if (scale + delta * 3.0f <= 1.0f) {
            scale += delta * 3.0f;
        } else {
            scale = 1.0f;
            growing = false;

        }
    }

    /**
     * Closes at once, unlike hide, and notifies the listener only after both buttons have left the
     * multiplexer.
     */
    public void dismiss() {
        visible = false;
        scale = 0.3f;
        growing = false;
        shrinking = false;

        for (int i = 0; i < buttons.size(); i++) {
            input.removeProcessor(buttons.get(i));
        }
        
        if (listener != null) {
            listener.onMiss();
        }
    }

    /**
     * We call this in our draw method. If it is growing or shrinking,
     * increase or decrease the scale (some multiple of delta).
     */
    public void update(float delta) {
        if (growing) {
            grow(delta);
        }
        if (shrinking) {
            shrink(delta);
        }

    }
}
