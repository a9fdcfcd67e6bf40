// Stand-in for libGDX's Android game view (plain stand-in of the engine, see README): a plain View that passes touches and keys to Gdx.input's processor.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class AndroidView extends View {
    private final Input input;

    public AndroidView(Context context, Input input) {
        super(context);
        this.input = input;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    /** Touches go out in view pixels (y down), with Android's pointer id and button 0. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputProcessor p = input.getInputProcessor();
        if (p == null) return true;
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                p.touchDown((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    p.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                p.touchUp((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    p.touchUp((int) event.getX(i), (int) event.getY(i), event.getPointerId(i), 0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** libGDX key codes are Android's. The back key counts as handled only while it is caught. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        InputProcessor p = input.getInputProcessor();
        boolean handled = p != null && p.keyDown(keyCode);
        return answer(keyCode, handled) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        InputProcessor p = input.getInputProcessor();
        boolean handled = p != null && p.keyUp(keyCode);
        return answer(keyCode, handled) || super.onKeyUp(keyCode, event);
    }

    private boolean answer(int keyCode, boolean handled) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return input.isCatchBackKey();
        return handled;
    }
}
