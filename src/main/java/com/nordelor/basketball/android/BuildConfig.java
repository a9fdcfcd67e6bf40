package com.nordelor.basketball.android;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
