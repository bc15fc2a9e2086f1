package com.evvoza.memorisequran.quranfeature;

import dagger.hilt.android.HiltAndroidApp;

/**
 * Hilt generates the Hilt_App superclass from this annotation, and that superclass sets up
 * app-wide dependency injection.
 */
@HiltAndroidApp(android.app.Application.class)
public final class App extends Hilt_App {
}
