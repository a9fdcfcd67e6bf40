// Stand-in for libGDX's AndroidInput (plain stand-in of the engine, see README): the current input processor, back-key catching and vibration.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Vibrator;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class AndroidInput implements Input {
    private final Context context;
    private InputProcessor processor;
    private boolean catchBack;

    public AndroidInput(Context context) {
        this.context = context;
    }

    @Override
    public void setInputProcessor(InputProcessor processor) {
        // The view calls this processor as each event arrives, while libGDX's AndroidInput queues
        // events and hands them over before each frame renders.
        this.processor = processor;
    }

    @Override
    public InputProcessor getInputProcessor() {
        return processor;
    }

    @Override
    public void setCatchBackKey(boolean catchBack) {
        this.catchBack = catchBack;
    }

    @Override
    public boolean isCatchBackKey() {
        return catchBack;
    }

    @Override
    public void vibrate(int milliseconds) {
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }
}
