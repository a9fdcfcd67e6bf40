/*
 * Turns touches inside a padded rectangle into press and release events for a HoopListener,
 * without drawing anything. touchDown maps the touch into the 1024x600 game space. If no pointer
 * holds the button, it claims the button for this pointer, plays the press sound and calls onEnd.
 * touchUp acts only for the holding pointer: inside the area it plays the release sound and calls
 * onUpdate, and outside it just frees the button. Drags are ignored.
 */
package com.nordelor.basketball.button;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.nordelor.basketball.Audio;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.callback.HoopListener;

public class PressButton extends InputAdapter {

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
	 * -1 while the button is free; otherwise the pointer index that pressed it, so a second finger
	 * cannot take it over.
	 */
	private int activePointer = -1;

	private HoopListener listener;

	public PressButton(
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
			// With neither texture, the hit area is only the offsets around (buttonX, buttonY).
			textureWidth = 0f;
			textureHeight = 0f;
		}

	}

	/**
	 * Drags change nothing. A pointer that slides off stays held until it lifts.
	 */
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		boolean isPressed = false;
		
		// screen coordinates to the 1024x600 game space
		int actual_x = (x - GameRenderer.offsetX) * 1024 / GameRenderer.screenWidth;
		// Y is flipped because screen rows grow downward, and the integer math multiplies before
		// it divides; for example, with offsetY 0 and screenHeight 1200, y 300 maps to 600 - 150 =
		// 450.
		int actual_y = 600 - (y - GameRenderer.offsetY) * 600 / GameRenderer.screenHeight;
		
		if (hitTest(actual_x, actual_y) && activePointer == -1) {
			pressed = true;
			activePointer = pointer;

			// -1 means this event plays no sound.
			if (pressSoundId != -1) {
				Audio.MusicPlayer.play(pressSoundId);
			}

			isPressed = true;
			listener.onEnd();
		}

		return isPressed;
	}

   /**
    * Bounds are inclusive, with x from buttonX - leftOffset to buttonX + rightOffset +
    * textureWidth and y likewise; for example, buttonX 100, both offsets 10 and width 50 accept x
    * from 90 through 160.
    */
   public boolean hitTest(int touchX, int touchY)
     {
             return touchX >= buttonX - leftOffset && touchX <= buttonX + rightOffset + textureWidth &&
                             touchY >= buttonY - bottomOffset && touchY <= buttonY + topOffset + textureHeight;
     }
	
	/**
	 * A lift outside the area lets go of the button without onUpdate.
	 */
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		boolean isReleased = false;

		int actual_x = (x - GameRenderer.offsetX) * 1024 / GameRenderer.screenWidth;
		int actual_y = 600 - (y - GameRenderer.offsetY) * 600 / GameRenderer.screenHeight;
		
		// Only the pointer that pressed the button can release it; a lift from any other pointer
		// changes nothing.
		if (hitTest(actual_x, actual_y) && activePointer == pointer)
		{
			pressed = false;
			activePointer = -1;

			if (releaseSoundId != -1) {
				Audio.MusicPlayer.play(releaseSoundId);
			}

			listener.onUpdate();
			isReleased = true;
		} else if (activePointer == pointer) {
			pressed = false;
			activePointer = -1;
		}

		return isReleased;
	}
}
