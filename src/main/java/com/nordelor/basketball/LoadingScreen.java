/*
 * Each render call draws a background and an animated please-wait label while loader.a() returns
 * false, and calls the given OnFinishedListener once it returns true. create must run first,
 * because it takes the loader from the AssetScreen and builds the batch and label that render and
 * resetDots use. The static loadingActive and loadingFinished flags are shared with other classes
 * such as ResumeListener.
 */
package com.nordelor.basketball;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class LoadingScreen
{
 private final transient GameRenderer renderer;
 public static interface OnFinishedListener
 {
  public abstract void onFinished();
 }

 private transient com.badlogic.gdx.assets.AssetManager loader;

 private SpriteBatch batch;

 private com.badlogic.gdx.scenes.scene2d.ui.Label label;

 private float dotTimer = 0f;

 private String[] dots = { "", ".", "..", "..." };

 public LoadingScreen(GameRenderer renderer)
 {
  this.renderer = renderer;
 }

 public void resetDots()
 {
  dotTimer = 0;
  label.a(AssetScreen.pleaseWaitText + this.dots[((int)dotTimer)]);
 }

 public static boolean loadingFinished;
 public static boolean loadingActive;

 public void render(float delta, OnFinishedListener listener)
 {
  if (!loader.a())
  {
   batch.begin();
   batch.draw(renderer.assets.loadingBackgroundTexture, 325f, 235f);

   // dotTimer advances three units per second and wraps at dots.length, so the cast picks dots[0]
   // to dots[3]; for example, 0.5 s in gives 1.5, which shows one dot.
   dotTimer += delta * 3;
   dotTimer %= dots.length;
   label.a(AssetScreen.pleaseWaitText + this.dots[((int)dotTimer)]);
   label.a(batch, 1.0f);

   batch.end();

  }
  else
  {
   listener.onFinished();
  }
 }

 public void create(AssetScreen loadingScreen)
 {
  Texture.a(loadingScreen.getLoader());
  this.loader = loadingScreen.getLoader();

  this.batch = new SpriteBatch();
  this.batch.setProjectionMatrix(renderer.getCamera().combined);

  this.label = new com.badlogic.gdx.scenes.scene2d.ui.Label("", new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(renderer.getFont(0), new Color(1f, 1f, 1f, 1f)));
  this.label.a(370f, 305f);
  this.label.a(8);
  this.label.a(AssetScreen.pleaseWaitText + this.dots[((int)dotTimer)]);
 }

}
