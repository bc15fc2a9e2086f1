// Hands on to androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile: the store's file.
package h3;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<File> {
    /** The store's file name; the first commit folded it into a constant that was lost. */
    public static final String NAME = "settings";
    private final Context context;

    public b_2(Context applicationContext, c holder) {
        this.context = applicationContext;
    }

    @Override
    public File invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, NAME);
    }
}
