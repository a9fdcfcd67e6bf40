/*
 * Shows the end-of-round score panel: a backdrop, a scaled background and title, four labels, and
 * restart and menu buttons. show refreshes the two score labels from the settings, starts the grow
 * and registers the buttons with the shared InputMultiplexer. draw runs update each frame while
 * the panel is visible, and draws the labels and buttons only once the scale is exactly 1.
 * RestartListener reaches into the package-private renderer and game fields to start a new game.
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

/**
 * This is the result panel with the score labels and the restart and menu
 * buttons. It creates the buttons when it is created, and registers them for
 * input when it is shown.
 */
public class ResultPanel {
    private boolean visible = false;
    private float scale = 0.3f;
    private boolean shrinking = false;
    private boolean growing = false;
    /**
     * RestartListener calls changeScene on this field.
     */
    GameRenderer renderer;
    private AssetScreen assets;
    /**
     * Read by RestartListener, and the source of score and bestScore for the red labels.
     */
    Settings game;
    private InputMultiplexer input;
    ScoreListener listener;

    private Label titleLabel;
    private Label subtitleLabel;
    private Label scoreLabel;
    private Label bestScoreLabel;

    private ArrayList<SpriteButton> buttons;
    private SpriteButton button;

    /**
     * The buttons are created here, but they only receive input while the
     * panel is shown.
     */
    public ResultPanel(GameRenderer renderer, InputMultiplexer input, ScoreListener listener) {
        float positionX, positionY;
        this.renderer = renderer;
        assets = this.renderer.getAssets();
        game = this.renderer.getSettings();

        this.input = input;
        this.listener = listener;

        Label.LabelStyle style = new Label.LabelStyle(
                this.renderer.getFont(0),
                new Color(1.0f, 1.0f, 1.0f, 1.0f));
        // The title and subtitle keep the white style object; reassigning the local style variable
        // below leaves them unchanged.
        titleLabel = new Label("", style);

        positionX = 490.0f;
        positionY = 420.0f;
        titleLabel.a(positionX, positionY);
        titleLabel.a(16);
        titleLabel.a(AssetScreen.scoreLabel);

        subtitleLabel = new Label("", style);
        positionX = 490.0f;
        positionY = 350.0f;
        subtitleLabel.a(positionX, positionY);
        subtitleLabel.a(16);
        subtitleLabel.a(AssetScreen.bestLabel);

        // Red style for the two number labels, which sit 30 units right of their captions at the
        // same heights, 420 and 350.
        style = new Label.LabelStyle(
                renderer.getFont(0),
                new Color(0.9f, 0.0f, 0.0f, 1.0f));
        scoreLabel = new Label("", style);

        positionX = 500 + 20.0f;
        positionY = 420.0f;
        scoreLabel.a(positionX, positionY);
        scoreLabel.a(8);
        // Filled at construction, but show sets both numbers again, so the panel displays the
        // values current when it opens.
        scoreLabel.a("" + game.score);

        bestScoreLabel = new Label("", style);

        positionX = 500 + 20.0f;
        positionY = 350.0f;
        bestScoreLabel.a(positionX, positionY);
        bestScoreLabel.a(8);
        bestScoreLabel.a("" + game.bestScore);

        buttons = new ArrayList<SpriteButton>();

        // Create the restart button.
        positionX = 385.0f;
        // Restart sits 85 units above the menu button, at the same x of 385.
        positionY = 215.0f;
        button = new SpriteButton(assets.restartButtonNormal,
                assets.restartButtonPressed, 0, -1, positionX, positionY, 0,
                0, 0, 0, new RestartListener(this));
        buttons.add(button);

        positionX = 385.0f;
        positionY = 130.0f;
        button = new SpriteButton(assets.pauseMenuButtonNormal,
                assets.pauseMenuButtonPressed, 0, -1, positionX, positionY, 0,
                0, 0, 0, new ResultMenuListener(this));
        buttons.add(button);

    }

    /**
     * Restarts the grow from 0.3, copies the latest score and bestScore into the labels, and adds
     * both buttons to the multiplexer.
     */
    public void show() {
        visible = true;
        scale = 0.3f;
        growing = true;
        shrinking = false;
        scoreLabel.a("" + game.score);
        bestScoreLabel.a("" + game.bestScore);

        for (int i = 0; i < buttons.size(); i++) {
            input.addProcessor(buttons.get(i));
        }
    }

    public void shrink(float delta) {
        // Lowers the scale by 5 per unit of delta down to a floor of 0.3, where it clears visible.
        // For example, 0.6 with delta 0.1 would fall to 0.1, so it is clamped.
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
                    assets.pauseBackground.e(),
                    assets.pauseBackground.f(),
                    scale, scale, 0, 0, 0, assets.pauseBackground.e(),
                    assets.pauseBackground.f(), false, false);

            // Position and draw result label

            spriteBatch.draw(assets.resultTitle, 240, 380,
                    assets.resultTitle.e() / 2,
                    assets.resultTitle.f() / 2,
                    assets.resultTitle.e(),
                    assets.resultTitle.f(),
                    scale, scale, 0, 0, 0, assets.resultTitle.e(),
                    assets.resultTitle.f(), false, false);
            // The labels and buttons need the exact 1.0f that grow stores on its final step. Until
            // then only the backgrounds and the title are drawn, at the current scale.
            if (this.scale == 1) {
                titleLabel.draw(spriteBatch, 1);
                subtitleLabel.draw(spriteBatch, 1);
                scoreLabel.draw(spriteBatch, 1);
                bestScoreLabel.draw(spriteBatch, 1);

                for (int i = 0; i < buttons.size(); i++) {
                    buttons.get(i).draw(spriteBatch, parentAlpha,
                            renderer.getCamera());
                }
            }

        }

    }

    public void grow(float delta) {
        // Adds 3 per unit of delta. With delta 0.25 the scale would go from 0.3 to 1.05, which
        // exceeds 1, so a single step clamps to 1.0 and growing stops.
        if (scale + delta * 3.0f <= 1.0f) {
            scale += delta * 3.0f;
        } else {
            scale = 1.0f;
            growing = false;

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
