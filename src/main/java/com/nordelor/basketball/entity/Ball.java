/*
 * Pairs a Box2D body of type DynamicBody with a ball sprite and a ground shadow, copies the body's
 * state into the sprites each frame, and decides when a shot is over. A ball does nothing until
 * reset(true) puts it in play. While it is in play, render calls update, which moves the sprites
 * and fades the shadow with height. Update then calls finishShot once the ball was marked scored,
 * or once a shot has come to rest low after more than one touch. finishShot starts a fade and
 * reports through BallListener.onScore; when the fade runs out, stop takes the ball out of play
 * and fires onReset.
 */
package com.nordelor.basketball.entity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.nordelor.basketball.Physics;
import com.nordelor.basketball.Settings;
import com.nordelor.basketball.callback.BallListener;

public class Ball {
    private BallListener listener;
    private Physics game;
    private Sprite ballSprite;
    private Sprite shadowSprite;

    private float posX;
    private float posY;
    private float angle;

    private Body body;
    private float ballAlpha = 1;
    private float shadowAlpha = 1;
    private float spriteWidth;
    private float spriteHeight;

    /**
     * Counted up by addTouch and zeroed by reset; a resting shot only ends once it exceeds 1, and
     * its value is passed to onScore.
     */
    private int touchCount = 0;

    /**
     * Reported by stop through onReset; reset clears it, so setLastBall has to be called after
     * reset to take effect.
     */
    private boolean lastBall = false;


    /**
     * scoring is set by finishShot and drives the fade; inPlay gates drawing and finishShot;
     * shooting arms the resting test in update; scored, set by markScored, ends the shot at once;
     * clean can only change while scored is false.
     */
    private boolean scoring;
    private boolean inPlay;
    private boolean shooting;
    private boolean scored;
    private boolean clean;

    public Ball(Physics g, Texture ballTex, Texture shadowTex, float startX, float startY, BallListener listener) {
        this.listener = listener;

        posX = startX;
        posY = startY;

        shadowSprite = new Sprite(shadowTex, 0, 0, shadowTex.e(), shadowTex.f());
        shadowSprite.d((shadowSprite.d() / 2), shadowSprite.e() / 2);

        ballSprite = new Sprite(ballTex, 0, 0, ballTex.e(), ballTex.f());
        spriteWidth = ballSprite.d();
        spriteHeight = ballSprite.e();
        ballSprite.b(posX - spriteWidth / 2, posY - spriteHeight / 2);
        ballSprite.b(angle);

        game = g;
        BodyDef ballDef = new BodyDef();
        ballDef.a = BodyDef.BodyType.DynamicBody;
        ballDef.b.a(Physics.pixelsToMeters(startX), Physics.pixelsToMeters(startY));

        body = game.getWorld().a(ballDef);
        body.a("ball");

        CircleShape ball = new CircleShape();
        ball.a(0.7f);

        com.badlogic.gdx.physics.box2d.FixtureDef ballShapeDef = new com.badlogic.gdx.physics.box2d.FixtureDef();
        ballShapeDef.a = ball;
        ballShapeDef.d = 0.45f;
        ballShapeDef.b = 0.7f;
        ballShapeDef.c = 0.6f;

        body.a(ballShapeDef);
        ball.a();

        // Starts out of play, so render draws nothing until reset(true) is called.
        inPlay = false;
        scoring = false;
        shooting = false;
        scored = false;
        clean = true;
        touchCount = 0;
    }

    /**
     * Reached when the fade in update runs out; clearing inPlay stops both drawing and updating,
     * and clearing scoring ends the fade.
     */
    public void stop() {
        inPlay = false;
        scoring = false;
        body.a(false);
        body.b(false);

        // Passes the flag as last set by setLastBall, or false after reset.
        if (listener != null)
            listener.onReset(lastBall);
    }

    public void setSpin(float s) {
        body.a(s);
    }

    /**
     * The pixel vector is converted to meters and applied at the body's a() point; setting
     * shooting arms the resting test in update.
     */
    public void shoot(float x, float y) {
        body.a(Physics.pixelsToMeters(x), Physics.pixelsToMeters(y), body.a().x, body.a().y, false);
        shooting = true;
    }

    public void setPosition(float x, float y, float a) {
        body.a(Physics.pixelsToMeters(x), Physics.pixelsToMeters(y), a);
    }

    /**
     * With Settings.paused set, the sprites are still drawn, at their last positions, because only
     * the update call is skipped.
     */
    public void render(SpriteBatch spriteBatch, float deltaTime) {
        if (inPlay) {
            if (!Settings.paused)
                update(deltaTime);
            shadowSprite.a(spriteBatch, shadowAlpha);
            ballSprite.a(spriteBatch, ballAlpha);
        }
    }

    public void setClean(boolean b) {
        if (!scored)
            clean = b;
    }

    public Body getBody() {
        return body;
    }

    public void update(float deltaTime) {
        posX = Physics.metersToPixels(body.a().x);
        posY = Physics.metersToPixels(body.a().y);

        // 57.2957795 equals 180/π, the radians-to-degrees factor.
        angle = body.b() * 57.2957795f;

        // ballAlpha drops by 0.7 per second, so at deltaTime 0.016 it loses 0.0112 a frame and a
        // full fade from 1 takes about 89 frames; the step that would reach zero calls stop
        // instead, so ballAlpha never goes negative.
        if (scoring) {
            if (ballAlpha - 0.7f * deltaTime > 0)
                ballAlpha -= 0.7f * deltaTime;
            else
                stop();
        }

        ballSprite.b(posX - spriteWidth / 2, posY - spriteHeight / 2);
        ballSprite.b(angle);



        // While fading, the shadow matches the ball; otherwise it dims with height: posY 70 gives
        // 1, posY 520 gives 0.5, and above 970 the value is negative and clamped to 0 below.
        if (scoring)
            shadowAlpha = ballAlpha;
        else
            shadowAlpha = 1f - (posY - 70) / 900;

        if (shadowAlpha < 0 || !inPlay)
            shadowAlpha = 0;

        // Shadow scale grows with height (posY 70 gives 1, posY 370 gives 1.5); the shadow stays
        // on y = 70, shifted left from posX by half of shadowSprite.d().
        shadowSprite.c(((posY - 70) / 600) + 1);
        shadowSprite.b(posX - shadowSprite.d() / 2, 70);

        // && binds tighter than ||, so scored alone ends the shot. Otherwise a shot ends when both
        // components of body.c() are under 10 in magnitude, posY is below 300 and touchCount is
        // above 1, and onScore then receives scored as false. This runs every frame, but the guard
        // in finishShot makes the report happen once.
        if (scored || shooting && Math.abs(body.c().x) < 10 && Math.abs(body.c().y) < 10 && posY < 300 && touchCount > 1) finishShot();
    }

    /**
     * onBounce is not fired while the ball fades after finishShot.
     */
    public void scaleVelocity(float x, float y) {
        body.a(body.c().x * x, body.c().y * y);
        if (listener != null && !scoring)
            listener.onBounce();
    }

    public void setLastBall(boolean b) {
        lastBall = b;
    }

    /**
     * Builds a new Vector2 in pixels on each call, so changing the result does not move the ball.
     */
    public Vector2 getPosition() {
        Vector2 returnPos = new Vector2();
        returnPos.x = Physics.metersToPixels(body.a().x);
        returnPos.y = Physics.metersToPixels(body.a().y);

        return returnPos;
    }

    /**
     * Clears all shot state, including lastBall, and restores full opacity; the ball is in play
     * only when b is true. It also passes "ball" back to body.a, replacing the empty string that
     * finishShot set.
     */
    public void reset(boolean b) {
        ballAlpha = 1;
        touchCount = 0;
        scoring = false;
        inPlay = b;
        shooting = false;
        scored = false;
        clean = true;
        lastBall = false;
        body.a("ball");
    }

    public void addTouch() {
        touchCount++;
    }

    public void markScored() {
        scored = true;
    }

    /**
     * Runs at most once per reset: it returns while out of play or already fading.
     */
    public void finishShot() {
        if (!inPlay || scoring)
            return;

        scoring = true;

        ballAlpha = 1;

        body.a("");
        if (listener != null) {
            listener.onScore(scored, clean, touchCount);
        }
    }
}
