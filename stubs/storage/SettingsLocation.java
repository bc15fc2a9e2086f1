// Stand-in for the crash reporter's file store: the directory app.firebase.SettingsHolder keeps its settings cache in.
package storage;

import java.io.File;

public final class SettingsLocation {
    public final File directory;

    public SettingsLocation(File directory) {
        this.directory = directory;
    }
}
