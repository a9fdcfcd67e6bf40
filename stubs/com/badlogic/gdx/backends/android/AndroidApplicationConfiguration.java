// Stand-in for libGDX's AndroidApplicationConfiguration (plain stand-in of the engine, see README): the backend's settings; none are needed here.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public AndroidApplicationConfiguration() {
    }
}
