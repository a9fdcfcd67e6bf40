/*
 * Draws a four-state on/off button and flips its state on a completed tap. Exactly one of the four
 * state flags is true at any time, and a pressed flag is set exactly while activePointer is not
 * -1. A touch, or a drag entering the area, moves the resting state to its pressed twin. A release
 * inside turns the pressed twin into the opposite resting state, and a drag leaving the area
 * returns it to the state it came from. Listener calls follow SpriteButton: onEnd on touch down,
 * onReset on drags inside, onStart on dragging out and onUpdate on release.
 */
package com.nordelor.basketball.button;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.nordelor.basketball.Audio;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.HoopListener;

public class ToggleButton extends InputAdapter {

	private Texture offTexture;
	private Texture pressedOffTexture;
	private Texture onTexture;
	private Texture pressedOnTexture;

	private int pressSoundId;
	private int releaseSoundId;

	private float buttonX;
	private float buttonY;

	private float leftOffset;
	private float rightOffset;
	private float topOffset;
	private float bottomOffset;

	private boolean offState = false; //off, not pressed
	private boolean pressedOffState = false; //off, currently pressed
	private boolean onState = false; //on, not pressed
	private boolean pressedOnState = false; //on, currently pressed
	
	/**
	 * -1 exactly while offState or onState is set; a pressed flag and a held pointer always go
	 * together.
	 */
	private int activePointer = -1;

	private HoopListener listener;

	public ToggleButton(
			Texture offTexture,
			Texture pressedOffTexture,
			Texture onTexture,
			Texture pressedOnTexture,
			int pressSoundId,
			int releaseSoundId,
			float xPos,
			float yPos,
			float leftOffset,
			float rightOffset,
			float topOffset,
			float bottomOffset,
			boolean on,
			HoopListener listener) {
		this.listener = listener;
		this.offTexture = offTexture;
		this.pressedOffTexture = pressedOffTexture;
		this.onTexture = onTexture;
		this.pressedOnTexture = pressedOnTexture;
		this.releaseSoundId = releaseSoundId;
		this.pressSoundId = pressSoundId;
		buttonX = xPos;
		buttonY = yPos;
		this.leftOffset = leftOffset;
		this.rightOffset = rightOffset;
		this.topOffset = topOffset;
		this.bottomOffset = bottomOffset;
		
		pressedOffState = false;
		pressedOnState = false;
		
		if (on) {
			offState = false;
			onState = true;
		} else {
			offState = true;
			onState = false;
		}
	}

	/**
	 * Draws one texture, the one that belongs to the single true state flag.
	 */
	public void draw(SpriteBatch spriteBatch, float parentAlpha, Camera camera) {
		if (offState) {
			spriteBatch.draw(offTexture, buttonX, buttonY);
		} else if (pressedOffState)
		{
			spriteBatch.draw(pressedOffTexture, buttonX, buttonY);
		} else if (onState)
		{
			spriteBatch.draw(onTexture, buttonX, buttonY);
		} else if (pressedOnState)
		{
			spriteBatch.draw(pressedOnTexture, buttonX, buttonY);
		}
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		// screen coordinates to the 1024x600 game space
		int actual_x = (x - GameRenderer.offsetX) * 1024 / GameRenderer.screenWidth;
		// The integer math multiplies before it divides; for example, with offsetX 0 and
		// screenWidth 2048, x 1000 maps to 500.
		int actual_y = 600 - (y - GameRenderer.offsetY) * 600 / GameRenderer.screenHeight;
		
		// A held pointer moving inside only calls onReset, and the state stays pressed.
		if (hitTest(actual_x, actual_y) && activePointer == pointer) {
			listener.onReset();
		} else if (	hitTest(actual_x, actual_y) &&
					activePointer == -1) {
			
			//toggle buttons
					if (offState) {
						offState = false;
						pressedOffState = true;
					} else if (onState) {
						onState = false;
						pressedOnState = true;
					} 
					
					activePointer = pointer;

					if (pressSoundId != -1) {
						Audio.MusicPlayer.play(pressSoundId);
					}

					listener.onReset();
		} else if (	!hitTest(actual_x, actual_y) &&
					activePointer == pointer) {
			
						//toggle buttons

					if (pressedOffState) {
						// Sliding off cancels the press: the pressed twin returns to the state it
						// came from, so nothing toggles, and the press sound plays again.
						pressedOffState = false;
						offState = true;
					} else if (pressedOnState) {
						pressedOnState = false;
						onState = true;
					} 
					
					activePointer = -1;
					
					if (pressSoundId != -1) {
						Audio.MusicPlayer.play(pressSoundId);
					}
					
					listener.onStart();
		}
		
		
		return false;
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		int actual_x = (x - GameRenderer.offsetX) * 1024 / GameRenderer.screenWidth;
		int actual_y = 600 - (y - GameRenderer.offsetY) * 600 / GameRenderer.screenHeight;
		
		if (hitTest(actual_x, actual_y) && activePointer == -1) {
			
			//toggle buttons
					if (offState) {
						offState = false;
						pressedOffState = true;
					} else if (onState) {
						onState = false;
						pressedOnState = true;
					} 
					
					activePointer = pointer;

					if (pressSoundId != -1) {
						Audio.MusicPlayer.play(pressSoundId);
					}

					listener.onEnd();
		}

		// Returns false even after claiming the pointer, so the touch is not reported as handled.
		return false;
	}
	
   /**
    * Sizes the hit area from offTexture's e() and f() in every state, so all four textures share
    * one hit area.
    */
   public boolean hitTest(int touchX, int touchY)
     {
             return touchX >= buttonX - leftOffset && touchX <= buttonX + rightOffset + offTexture.e() &&
                             touchY >= buttonY - bottomOffset && touchY <= buttonY + topOffset + offTexture.f();
     }

	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {

		int actual_x = (x - GameRenderer.offsetX) * 1024 / GameRenderer.screenWidth;
		int actual_y = 600 - (y - GameRenderer.offsetY) * 600 / GameRenderer.screenHeight;
		
		// A lift outside the area, or by another pointer, leaves the pressed flag and
		// activePointer as they are, so the button stays held until that pointer drags out or
		// lifts inside.
		if (hitTest(actual_x, actual_y) && activePointer == pointer)
		{
			// The toggle happens only here: pressedOff becomes on and pressedOn becomes off; for
			// example, a button that is off and tapped and lifted inside ends on.
			if (pressedOffState) {
				pressedOffState = false;
				onState = true;
			} else if (pressedOnState) {
				pressedOnState = false;
				offState = true;
			} 
			
			activePointer = -1;
			
			// onUpdate runs before the release sound, while on press the sound plays before the
			// listener call.
			listener.onUpdate();

			if (releaseSoundId != -1) {
				Audio.MusicPlayer.play(releaseSoundId);
			}
		}

		
		return false;
	}
}
