package com.eltafen.wallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
