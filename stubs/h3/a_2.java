// Hands on to the default produceMigrations of androidx.datastore.preferences.preferencesDataStore: no migrations.
package h3;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Context, List<f3.d_2<Preferences>>> {
    public static final a_2 t = new a_2();

    @Override
    public List<f3.d_2<Preferences>> invoke(Context context) {
        return CollectionsKt.emptyList();
    }
}
