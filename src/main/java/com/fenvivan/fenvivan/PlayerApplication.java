package com.fenvivan.fenvivan;

import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.Ian;
import com.tencent.mmkv.MMKV;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import app.util.DeviceUtils;
import app.util.HttpClients;

public class PlayerApplication extends Application implements ImageLoaderFactory {
    public static final int INIT_FLAG;

    static {
        INIT_FLAG = 0;
        // Runs once when the class loads, before onCreate or newImageLoader can be called.
        Ian.classes3Init0(9);
    }

    /**
     * Opens the key-value stores, then keeps the display's own density and font scale and the
     * device language, which the density, font and language settings later scale from or fall
     * back to, and applies the stored language.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        DeviceUtils.applicationContext = this;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Configuration configuration = getResources().getConfiguration();
        DeviceUtils.baseDensity = metrics.density;
        DeviceUtils.baseDpi = metrics.densityDpi;
        DeviceUtils.baseScaledDensity = metrics.scaledDensity;
        DeviceUtils.fontScale = configuration.fontScale;
        DeviceUtils.systemLocale = configuration.getLocales().get(0);
        DeviceUtils.applyLanguage(this);
    }

    /**
     * The image loader for channel logos and posters, asked for once by Coil: it fetches through
     * the app's shared HTTP client and cross-fades the images in.
     */
    @Override
    public final ImageLoader newImageLoader() {
        return new ImageLoader.Builder(this)
                .okHttpClient(HttpClients.getInstance().interceptedClient)
                .crossfade(true)
                .build();
    }
}
