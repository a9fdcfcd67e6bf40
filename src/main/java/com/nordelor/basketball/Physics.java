/*
 * Owns a World built with GRAVITY, a debug renderer and an orthographic camera that frames a 25.6
 * by 15 unit view, with its position set to half of each size. Pixel and world units convert at 40
 * pixels per unit. update calls world.a in fixed slices of 1/60 s, while stepPhysics calls it once
 * with the raw delta.
 */
package com.nordelor.basketball;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.ContactListener;

public class Physics {

	public static float VIEW_WIDTH = 25.6f;
	public static float VIEW_HEIGHT = 15f;
	public static Vector2 GRAVITY = new Vector2(0f, -40f);
	
/**
 * For example, 80 pixels gives 2 units; metersToPixels is the exact inverse.
 */
public static float pixelsToMeters(float pixelValue)
{
	return 1/40f * pixelValue;
}
public static float metersToPixels(float meterValue)
{
	return 40f * meterValue;
}

	private float accumulator = 0f;
	protected com.badlogic.gdx.graphics.OrthographicCamera camera;

	private AssetScreen resources;
	private Settings settings;
	private World world;
	private GameRenderer renderer;

	com.badlogic.gdx.physics.box2d.Box2DDebugRenderer debugRenderer;
	
	public Physics(GameRenderer renderer) {
		this.renderer = renderer;
		
		resources = this.renderer.getAssets();
		settings = this.renderer.getSettings();

		world = new World(GRAVITY, true);
		debugRenderer = new com.badlogic.gdx.physics.box2d.Box2DDebugRenderer();

		VIEW_WIDTH = 25.6f;
		VIEW_HEIGHT = 15f;

		camera = new com.badlogic.gdx.graphics.OrthographicCamera(VIEW_WIDTH, VIEW_HEIGHT);
		camera.position.a(VIEW_WIDTH * 0.5f,VIEW_HEIGHT * 0.5f, 0.0f);
		camera.update();
	}

	public World getWorld()	{
		return world;
	}
	
	public void setContactListener(ContactListener listener) {
		world.a(listener);
	}

	public void update(float delta) {
		accumulator += delta;
		
		// fixed 60 Hz steps
		while (accumulator > 1.0f / 60.0f) {
			world.a(1.0f / 60.0f, 6, 2);
			
			// Time under one slice carries over to the next update, and the strict comparison
			// means exactly 1/60 waits; for example, a delta of 0.04 runs two slices and keeps
			// about 0.0067.
			accumulator -= 1.0f / 60.0f;
		}
	}
	
	public void stepPhysics(float delta) {
		world.a(delta, 6, 2);
	}
}
