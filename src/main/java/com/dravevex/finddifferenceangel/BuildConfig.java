package com.dravevex.finddifferenceangel;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
