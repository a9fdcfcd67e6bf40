/*
 * Draws a two-state button and turns touches inside its padded rectangle into HoopListener events.
 * It maps coordinates, hit-tests, presses and releases like PressButton, except that a lift
 * outside the area leaves the pointer held. touchDragged adds sliding. A held pointer moving
 * inside calls onReset. A free button entered by a pointer other than excludedPointer is pressed.
 * A held pointer that leaves is released with onStart. draw shows the down texture while pressed
 * or disabled.
 */
package com.nordelor.basketball.button;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.nordelor.basketball.Audio;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.HoopListener;

public class SpriteButton extends InputAdapter {

	private Texture upTexture;
	private Texture downTexture;

	private int pressSoundId;
	private int releaseSoundId;

	private float buttonX;
	private float buttonY;

	private float leftOffset;
	private float rightOffset;
	private float topOffset;
	private float bottomOffset;

	private float textureWidth;
	private float textureHeight;

	private int excludedPointer = -1;
	
	private boolean pressed = false;
	private boolean disabled = false;
	
	/**
	 * -1 while no pointer holds the button; it is always changed together with pressed, which draw
	 * reads.
	 */
	private int activePointer = -1;

	private HoopListener listener;

	public SpriteButton(
			Texture up,
			Texture down,
			int pressSoundId,
			int releaseSoundId,
			float xPos,
			float yPos,
			float leftOffset,
			float rightOffset,
			float topOffset,
			float bottomOffset,
			HoopListener listener) {
		this.listener = listener;
		upTexture = up;
		downTexture = down;
		this.pressSoundId = pressSoundId;
		this.releaseSoundId = releaseSoundId;
		buttonX = xPos;
		buttonY = yPos;
		this.leftOffset = leftOffset;
		this.rightOffset = rightOffset;
		this.topOffset = topOffset;
		this.bottomOffset = bottomOffset;

		//size taken from the up texture, else from the down texture
		if (upTexture != null) {
			textureWidth = upTexture.e();
			textureHeight = upTexture.f();
		} else if (downTexture != null) {
			textureWidth = downTexture.e();
			textureHeight = downTexture.f();
		} else {
			textureWidth = 0f;
			textureHeight = 0f;
		}

	}

	public void draw(SpriteBatch spriteBatch, float parentAlpha, Camera camera) {
		// A null texture for the chosen state draws nothing; draw never falls back to the other
		// texture.
		if (pressed || disabled) {
			if (downTexture != null) {
				spriteBatch.draw(downTexture, buttonX, buttonY);
			}
		} else {
			if (upTexture != null) {
				spriteBatch.draw(upTexture, buttonX, buttonY);
			}
		}
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		// screen coordinates to the 1024x600 game space
		int actual_x = (x - GameRenderer.offsetX) * 1024 / GameRenderer.screenWidth;
		// The integer math multiplies before it divides; for example, with offsetX 0 and
		// screenWidth 2048, x 1000 maps to 500.
		int actual_y = 600 - (y - GameRenderer.offsetY) * 600 / GameRenderer.screenHeight;
		
		// This branch is checked first, so a held pointer moving inside keeps the press and only
		// calls onReset.
		if (hitTest(actual_x, actual_y) && activePointer == pointer) {
			listener.onReset();
		} else if (	hitTest(actual_x, actual_y) &&
					activePointer == -1 &&
					pointer != excludedPointer) {
			pressed = true;
			activePointer = pointer;

			if (pressSoundId != -1) {
				Audio.MusicPlayer.play(pressSoundId);
			}

			listener.onReset();
		}
		else if (!hitTest(actual_x, actual_y) &&
				activePointer == pointer) {
				// Sliding off plays the press sound, not the release sound, and calls onStart
				// instead of onUpdate.
				pressed = false;
				activePointer = -1;
				
				if (pressSoundId != -1) {
					Audio.MusicPlayer.play(pressSoundId);
				}
				
				listener.onStart();
		}
		// Returns false in every branch, so drag events are never reported as handled.
		return false;
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		int actual_x = (x - GameRenderer.offsetX) * 1024 / GameRenderer.screenWidth;
		int actual_y = 600 - (y - GameRenderer.offsetY) * 600 / GameRenderer.screenHeight;
		
		boolean isPressed = false;

		if (hitTest(actual_x, actual_y) && activePointer == -1) {
			pressed = true;
			activePointer = pointer;

			if (pressSoundId != -1) {
				Audio.MusicPlayer.play(pressSoundId);
			}

			isPressed = true;
			listener.onEnd();
		}

		return isPressed;
	}

   public boolean hitTest(int touchX, int touchY)
     {
             return touchX >= buttonX - leftOffset && touchX <= buttonX + rightOffset + textureWidth &&
                             touchY >= buttonY - bottomOffset && touchY <= buttonY + topOffset + textureHeight;
     }
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		boolean isReleased = false;

		int actual_x = (x - GameRenderer.offsetX) * 1024 / GameRenderer.screenWidth;
		int actual_y = 600 - (y - GameRenderer.offsetY) * 600 / GameRenderer.screenHeight;
		
		// If the holding pointer lifts outside the area without a drag having freed it, pressed
		// and activePointer stay set and the button stays held.
		if (hitTest(actual_x, actual_y) && activePointer == pointer)
		{
			pressed = false;
			activePointer = -1;

			if (releaseSoundId != -1) {
				Audio.MusicPlayer.play(releaseSoundId);
			}

			listener.onUpdate();
			isReleased = true;
		}

		return isReleased;
	}
}
