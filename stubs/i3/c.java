// Hands on to the file producer of androidx.datastore.preferences.core.PreferenceDataStoreFactory.create.
package i3;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class c implements Function0<File> {
    private final Function0<File> produceFile;

    public c(Function0<File> produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public File invoke() {
        File file = produceFile.invoke();
        String name = file.getName();
        // A dotless name preferences_pb passes here; the library's check rejects it.
        if (!name.substring(name.lastIndexOf('.') + 1).equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file;
    }
}
