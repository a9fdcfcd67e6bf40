// Stand-in for libGDX's Preferences (plain stand-in of the engine, see README): a named store of values, kept in Android SharedPreferences.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class Preferences {
    private final SharedPreferences prefs;
    /** Pending puts; flush commits them. */
    private SharedPreferences.Editor editor;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    /** contains */
    public boolean d(String key) {
        return prefs.contains(key);
    }

    /** getInteger (0 when missing) */
    public int b(String key) {
        return b(key, 0);
    }

    /** getInteger(key, defValue) */
    public int b(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /** getBoolean (false when missing) */
    public boolean a(String key) {
        return prefs.getBoolean(key, false);
    }

    /** getString ("" when missing) */
    public String c(String key) {
        return prefs.getString(key, "");
    }

    /** putInteger */
    public void a(String key, int value) {
        edit().putInt(key, value);
    }

    /** putBoolean */
    public void a(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    /** putString */
    public void a(String key, String value) {
        edit().putString(key, value);
    }

    /** flush: writes the pending puts */
    public void a() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
