/*
 * Drives the pause panel's animated open and close and the three buttons on it. Grow and shrink
 * change one shared scale, which draw passes to both the panel background and the pause title. The
 * buttons appear only at a scale of exactly 1. draw calls update, so the animation advances once
 * per draw while the panel is visible. Closing with dismiss also clears the global Settings.paused
 * flag, which the animated hide leaves untouched.
 */
package com.nordelor.basketball.dialog;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.nordelor.basketball.AssetScreen;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.Settings;
import com.nordelor.basketball.button.SpriteButton;
import com.nordelor.basketball.callback.ScoreListener;

import java.util.ArrayList;

/**
 * This is the pause menu. It is hidden and shown rather than recreated. It
 * creates the buttons when it is created, and registers them for input when it
 * is shown.
 */
public class MainMenuPanel {
    private boolean visible = false;
    private float scale = 0.3f;
    private boolean shrinking = false;
    private boolean growing = false;
    private GameRenderer renderer;
    private AssetScreen assets;
    Settings game;
    private InputMultiplexer input;
    ScoreListener listener;

    private ArrayList<SpriteButton> buttons;
    private SpriteButton button;

    /**
     * The buttons are created here, but they only receive input while the
     * menu is shown.
     */
    public MainMenuPanel(GameRenderer renderer, InputMultiplexer input, ScoreListener listener) {
        float positionX, positionY;
        this.renderer = renderer;
        assets = this.renderer.getAssets();
        game = this.renderer.getSettings();

        this.input = input;
        this.listener = listener;

        // The buttons share x 385 and are stacked 90 units apart: resume at 355, restart at 265
        // and menu at 175. The list order restart, menu, resume is also the draw order.
        buttons = new ArrayList<SpriteButton>();
        // Create the restart button.
        positionX = 385.0f;
        positionY = 265.0f;
        button = new SpriteButton(assets.restartButtonNormal,
                assets.restartButtonPressed, 0, -1, positionX, positionY, 0,
                0, 0, 0, new PauseRestartListener(this));
        buttons.add(button);

        positionX = 385.0f;
        positionY = 175.0f;
        button = new SpriteButton(assets.pauseMenuButtonNormal,
                assets.pauseMenuButtonPressed, 0, -1, positionX, positionY, 0,
                0, 0, 0, new PauseMenuListener(this));
        buttons.add(button);

        positionX = 385.0f;
        positionY = 355.0f;
        button = new SpriteButton(assets.resumeButtonNormal,
                assets.resumeButtonPressed, 0, -1, positionX, positionY, 0, 0,
                0, 0, new PauseResumeListener(this));
        buttons.add(button);

    }

    /**
     * Begins the close animation from full size. visible stays true so that draw keeps calling
     * update until shrink reaches its floor.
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
        // Shrinks at 5 per unit of delta, clamped at 0.3. With delta 0.05, 1.0 becomes 0.75, then
        // 0.5; the next step would give 0.25, so the scale stops at 0.3 and visible is cleared.
        if (scale - delta * 5.0f >= 0.3f) {
            this.scale -= delta * 5.0f;
        } else {
            this.scale = 0.3f;
            shrinking = false;
            visible = false;

        }

    }

    public void draw(SpriteBatch spriteBatch, float parentAlpha) {
        if (this.visible) {
            update(parentAlpha);
            spriteBatch.draw(assets.pauseLabelBackground, 0, 0);

            spriteBatch.draw(assets.pauseBackground,
                    (1024 - assets.pauseBackground.e()) / 2,
                    (600 - assets.pauseBackground.f()) / 2,
                    assets.pauseBackground.e() / 2,
                    assets.pauseBackground.f() / 2,
                    assets.pauseBackground.e(), assets.pauseBackground.f(),
                    scale, scale, 0, 0, 0, assets.pauseBackground.e(),
                    assets.pauseBackground.f(), false, false);

            // Position and draw pause label

            spriteBatch.draw(assets.pauseTitle, 270, 390,
                    assets.pauseTitle.e() / 2,
                    assets.pauseTitle.f() / 2, assets.pauseTitle.e(),
                    assets.pauseTitle.f(), scale, scale, 0, 0, 0,
                    assets.pauseTitle.e(), assets.pauseTitle.f(), false,
                    false);

            // Only a scale of exactly 1.0f, set by grow's clamp or by hide, shows the buttons; the
            // first shrink step hides them again.
            if (this.scale == 1) {
                for (int i = 0; i < buttons.size(); i++) {
                    buttons.get(i).draw(spriteBatch, parentAlpha,
                            renderer.getCamera());
                }
            }

        }

    }

    /**
     * Each show restarts the grow from 0.3 and adds all three buttons to the multiplexer.
     */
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
        // Grows at 3 per unit of delta, slower than the shrink at 5, and clamps at 1.0 so that the
        // exact compare in draw can succeed.
        if (scale + delta * 3.0f <= 1.0f) {
            scale += delta * 3.0f;
        } else {
            scale = 1.0f;
            growing = false;

        }
    }

    public void dismiss() {
        visible = false;
        scale = 0.3f;
        growing = false;
        shrinking = false;
        // Unpausing happens only here, not when hide runs.
        Settings.paused = false;

        // The buttons are removed so a closed menu takes no input.
        for (int i = 0; i < buttons.size(); i++) {
            input.removeProcessor(buttons.get(i));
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
