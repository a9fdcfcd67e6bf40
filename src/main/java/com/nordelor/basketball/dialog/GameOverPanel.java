/*
 * Runs a rating prompt: a backdrop and a panel background scaled from 0.3 up to 1.0, a wrapped
 * hint label, and yes and no buttons whose listeners receive this panel. show starts the grow and
 * puts the buttons on the shared InputMultiplexer. hide removes them and starts the shrink, and
 * update, called from draw while the panel is visible, moves the scale each frame. The label and
 * buttons draw only at full size. Both closing paths end in listener.onMiss: the animated one when
 * the shrink finishes, and dismiss right away.
 */
package com.nordelor.basketball.dialog;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.nordelor.basketball.AssetScreen;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.button.SpriteButton;
import com.nordelor.basketball.callback.ScoreListener;

import java.util.ArrayList;

public class GameOverPanel {
    private boolean visible = false;
    private float scale = 0.3f;
    private boolean shrinking = false;
    private boolean growing = false;
    private GameRenderer renderer;
    private AssetScreen assets;
    private InputMultiplexer input;
    private ScoreListener listener;

    private Label titleLabel;
    private ArrayList<SpriteButton> buttons;
    private SpriteButton button;

    public GameOverPanel(GameRenderer renderer, InputMultiplexer input, ScoreListener listener) {

        float positionX, positionY;

        this.renderer = renderer;
        assets = this.renderer.getAssets();

        this.input = input;
        this.listener = listener;

        positionX = 222.0f;
        positionY = 340.0f;
        Label.LabelStyle style = new Label.LabelStyle(
                this.renderer.getFont(0),
                new Color(1.0f, 1.0f, 1.0f, 1.0f));
        titleLabel = new Label("", style);
        titleLabel.a(positionX, positionY);
        titleLabel.a(1);
        titleLabel.a(600.0f);
        titleLabel.a(true);
        titleLabel.a(AssetScreen.rateGameHint);

        buttons = new ArrayList<SpriteButton>();
        button = new SpriteButton(assets.rateYesNormal,
                assets.rateYesPressed, 0, -1, 330, 190, 0, 0, 0, 0,
                new RateListener(this));
        buttons.add(button);

        button = new SpriteButton(assets.rateNoNormal, assets.rateNoPressed,
                0, -1, 550, 190, 0, 0, 0, 0, new RateNoListener(this));
        buttons.add(button);

    }

    /**
     * Keeps the panel drawn through the shrink, while the buttons stop taking input now, before
     * the animation ends.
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
        // Subtracts 5 per unit of delta. With delta 0.2, one step would take 1.0 to 0.0, below the
        // 0.3 floor, so the scale is clamped, the panel hides and the listener is told.
        if (scale - delta * 5.0f >= 0.3f) {
            this.scale -= delta * 5.0f;
        } else {
            this.scale = 0.3f;
            shrinking = false;
            visible = false;
            // Fires once per shrink, because shrinking is cleared just above and update then stops
            // calling this method.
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

            // Content waits for a scale of exactly 1, which only grow's clamp or hide stores.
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
        // Adds 3 per unit of delta and clamps at 1.0. For example, 0.3 plus 0.8 times 3 would be
        // 2.7, so one long step jumps straight to full size.
        if (scale + delta * 3.0f <= 1.0f) {
            scale += delta * 3.0f;
        } else {
            scale = 1.0f;
            growing = false;

        }
    }

    /**
     * Immediate close: resets the animation to its closed state, unregisters the buttons, then
     * calls onMiss if a listener was given.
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
