// Stand-in for libGDX's InputAdapter (plain stand-in of the engine, see README): an InputProcessor that handles nothing unless a subclass says so.
package com.badlogic.gdx;

public class InputAdapter implements InputProcessor {

    /** touchDragged, as subclasses override it */
    public boolean a(int screenX, int screenY, int pointer) {
        return false;
    }

    /** touchDown, as subclasses override it */
    public boolean a(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /** touchUp, as subclasses override it */
    public boolean b(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return a(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return b(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return a(screenX, screenY, pointer);
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }
}
