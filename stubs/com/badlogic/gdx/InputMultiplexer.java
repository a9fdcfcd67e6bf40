// Stand-in for libGDX's InputMultiplexer (plain stand-in of the engine, see README): passes each event to its processors in order until one handles it.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public class InputMultiplexer implements InputProcessor {
    private final List<InputProcessor> processors = new ArrayList<>();

    public InputMultiplexer() {
    }

    public void addProcessor(InputProcessor processor) {
        if (processor == null) {
            // A null processor throws IllegalArgumentException in this stub, whereas libGDX's
            // InputMultiplexer throws NullPointerException with the same message.
            throw new IllegalArgumentException("processor cannot be null");
        }
        processors.add(processor);
    }

    public void removeProcessor(InputProcessor processor) {
        // Removal here matches by equals(), while libGDX's removeProcessor matches by identity;
        // they differ only for processors that override equals.
        processors.remove(processor);
    }

    /** A processor may add or remove processors while it handles an event, so each event walks a copy. */
    private InputProcessor[] snapshot() {
        return processors.toArray(new InputProcessor[0]);
    }

    @Override
    public boolean keyDown(int keycode) {
        for (InputProcessor p : snapshot()) if (p.keyDown(keycode)) return true;
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        for (InputProcessor p : snapshot()) if (p.keyUp(keycode)) return true;
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        for (InputProcessor p : snapshot()) if (p.keyTyped(character)) return true;
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor p : snapshot()) if (p.touchDown(screenX, screenY, pointer, button)) return true;
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        for (InputProcessor p : snapshot()) if (p.touchUp(screenX, screenY, pointer, button)) return true;
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        for (InputProcessor p : snapshot()) if (p.touchDragged(screenX, screenY, pointer)) return true;
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        for (InputProcessor p : snapshot()) if (p.mouseMoved(screenX, screenY)) return true;
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        for (InputProcessor p : snapshot()) if (p.scrolled(amount)) return true;
        return false;
    }
}
