package com.nordelor.basketball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.nordelor.basketball.callback.GameListener;

/**
 * A frame animation cut from one sheet of rows x cols cells, row by row. It advances on its own by
 * the frame time each time the current frame is asked for, and shows frame 0 until play() is
 * called.
 */
public class AnimatedForFrame {

    public enum AnimationMode { LOOP, PINGPONG }

    private final TextureRegion[] frames;
    private AnimationMode mode = AnimationMode.LOOP;
    private GameListener onEnd;
    private float frameTime;
    private float time;
    private int index;
    private int direction = 1;
    /** Runs left: a LOOP run ends on the last frame, a PINGPONG run on either end. -1 is forever. */
    private int runs;
    private boolean playing;

    public AnimatedForFrame(Texture sheet, int sheetWidth, int sheetHeight, int rows, int cols, int frameCount) {
        frames = new TextureRegion[frameCount];
        int width = sheetWidth / cols;
        int height = sheetHeight / rows;
        for (int i = 0; i < frameCount; i++) {
            frames[i] = new TextureRegion(sheet, (i % cols) * width, (i / cols) * height, width, height);
        }
    }

    /**
     * Starts at startFrame moving forward. When the run count is used up the animation holds the
     * frame it ended on and calls onEnd, which may be null.
     */
    public void play(float fps, AnimationMode mode, int runs, int startFrame, GameListener onEnd) {
        this.frameTime = 1f / fps;
        this.mode = mode;
        this.runs = runs;
        this.index = startFrame;
        this.direction = 1;
        this.onEnd = onEnd;
        this.time = 0;
        this.playing = true;
        checkEnd();
    }

    public TextureRegion getFrame() {
        if (playing) {
            time += Gdx.graphics.getDeltaTime();
            while (playing && time >= frameTime) {
                time -= frameTime;
                index += direction;
                if (index >= frames.length) {
                    index = 0;
                }
                checkEnd();
            }
        }
        return frames[index];
    }

    public TextureRegion getFrame(int frame) {
        return frames[frame];
    }

    public int getFrameIndex() {
        return index;
    }

    private void checkEnd() {
        if (index != (direction > 0 ? frames.length - 1 : 0)) {
            return;
        }
        if (mode == AnimationMode.PINGPONG) {
            direction = -direction;
        }
        if (runs > 0 && --runs == 0) {
            playing = false;
            if (onEnd != null) {
                onEnd.onFinished();
            }
        }
    }
}
