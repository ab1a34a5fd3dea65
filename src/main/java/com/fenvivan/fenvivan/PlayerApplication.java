package com.fenvivan.fenvivan;

import android.app.Application;

import com.Ian;

import settings.AppSettings;
import settings.SettingsProvider;

public class PlayerApplication extends Application implements SettingsProvider {
    public static final int INIT_FLAG;

    static {
        INIT_FLAG = 0;
        // Runs once when the class loads, before onCreate or getSettings can be called.
        Ian.classes3Init0(9);
    }

    @Override
    public final native void onCreate();

    public final native AppSettings getSettings();
}
