// Hands on to androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate: the per-process holder of the store.
package h3;

import android.content.Context;

import app.datastore2.PreferenceDataStore;

import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class c {
    public final Function1<Context, List<f3.d_2<Preferences>>> b;
    public final CoroutineScope c;
    public final Object d = new Object();
    /**
     * Never set in this class; the library's delegate builds the store on first access.
     */
    public volatile PreferenceDataStore e;

    public c(Function1<Context, List<f3.d_2<Preferences>>> produceMigrations, CoroutineScope scope) {
        this.b = produceMigrations;
        this.c = scope;
    }
}
