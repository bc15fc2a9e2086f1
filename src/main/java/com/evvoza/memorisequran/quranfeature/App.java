package com.evvoza.memorisequran.quranfeature;

import androidx.work.Configuration;

import dagger.hilt.android.HiltAndroidApp;

/**
 * Hilt generates the Hilt_App superclass from this annotation, and that superclass sets up
 * app-wide dependency injection.
 */
@HiltAndroidApp(android.app.Application.class)
public final class App extends Hilt_App implements Configuration.Provider {
    /**
     * WorkManager starts on first use with this configuration where nothing started it before (the
     * daily reminder's work).
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
