/*
 * Shows a timed message on a scaled background, with no buttons. show sets the text and the wait
 * time and starts the grow. update, run by draw while the toast is visible, advances the scale and
 * counts elapsed time, then calls hide once the wait has passed. The shrink clears visible and
 * calls listener.onMiss when it is done.
 */
package com.nordelor.basketball.dialog;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.nordelor.basketball.AssetScreen;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.ScoreListener;

public class ToastPanel {
    private GameRenderer renderer;
    private AssetScreen assets;
    private InputMultiplexer input;
    private ScoreListener listener;

    private boolean visible = false;
    private float scale = 0.3f;
    private boolean shrinking = false;
    private boolean growing = false;
    /**
     * Time counted by update since the last show or hide. It includes the grow, so the wait runs
     * from when the toast starts opening.
     */
    private float elapsed = 0.0f;
    private float duration = 5.0f;

    private Label messageLabel;

    public ToastPanel(GameRenderer renderer, InputMultiplexer input, ScoreListener listener) {
        this.renderer = renderer;
        assets = this.renderer.getAssets();

        this.input = input;
        this.listener = listener;

        messageLabel = new Label("",
                new Label.LabelStyle(
                        this.renderer.getFont(0),
                        new Color(1.0f, 1.0f, 1.0f, 1.0f)));
        messageLabel.a(262.0f, 310.0f);
        messageLabel.a(1);
        messageLabel.a(500.0f);
        messageLabel.a(true);
        // This is only the initial text; show replaces it.
        messageLabel.a(AssetScreen.controlModeHint);
    }

    public void hide() {
        // Ignored while shrinking, so a repeat call does not jump the scale back to 1.0.
        if (!shrinking) {
            visible = true;
            scale = 1.0f;
            elapsed = 0.0f;
            growing = false;
            shrinking = true;
        }
    }

    public void show(String message, float waitInSec) {
        messageLabel.a(message);

        visible = true;
        scale = 0.3f;
        elapsed = 0.0f;
        growing = true;
        shrinking = false;

        // Sets the wait used by update: with 2.0, elapsed must reach 2.0 before hide runs.
        duration = waitInSec;
    }

    public void shrink(float delta) {

        // The floor is the same 0.3 the grow starts from. Reaching it hides the toast and notifies
        // the listener once.
        if (scale - delta * 5.0f >= 0.3f) {
            this.scale -= delta * 5.0f;
        } else {
            this.scale = 0.3f;
            shrinking = false;
            visible = false;
            if (listener != null) {
                listener.onMiss();
            }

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
            // The text shows only at exactly full scale.
            if (this.scale == 1) {
                messageLabel.draw(spriteBatch, 1);
            }
        }
    }

    public void grow(float delta) {
        if (scale + delta * 3.0f <= 1.0f) {
            scale += delta * 3.0f;
        } else {
            scale = 1.0f;
            growing = false;

        }
    }

    /**
     * Stays true during the shrink, so callers see the toast as visible until the close animation
     * ends.
     */
    public boolean isVisible() {
        return visible;
    }

    public void update(float delta) {
        if (growing) {
            grow(delta);
        }
        if (shrinking) {
            shrink(delta);
        }

        // Hide once the wait time has passed, unless a shrink has just closed the toast.
        elapsed += delta;
        // For example, with duration 5 and delta 0.5, the tenth call brings elapsed to 5.0 and
        // starts the shrink.
        if (elapsed >= duration && !shrinking && visible) {
            hide();
        }
    }
}
