/*
 * Creates a single preferences store shared by all callers and names the keys kept in it. The
 * static block builds a holder from a migrations producer and a scope made from a dispatcher and a
 * fresh job. getDataStore builds the store on first use under the holder's lock and returns the
 * cached instance after that.
 */
package app.datastore;

import android.content.Context;

import app.datastore2.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;

import bf.n1_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.collections.CollectionsKt;

public final class DataStoreKt {
    public static final KProperty<Object>[] properties;
    public static final h3.c dataStoreHolder;

    static {
        // The one-element property array is read in getDataStore, which only checks it for null
        // before use.
        KProperty[] delegatedProperties = new KProperty[1];
        se.q_2 reference = new se.q_2();
        se.x_2.a.getClass();
        delegatedProperties[0] = reference;
        properties = delegatedProperties;
        h3.a_2 produceMigrations = h3.a_2.t;
        hf.b_2 dispatcher = bf.j0_2.b;
        n1_2 job = new n1_2(null);
        dispatcher.getClass();
        gf.c scope = oa.d_2.d(le.f_2.a_2.a(dispatcher, job));
        dataStoreHolder = new h3.c(produceMigrations, scope);
    }

    /**
     * Each key's string name is what gets persisted, so renaming one leaves values saved under the
     * old name unread; the constructor and booleanKey forms both yield Preferences.Key values.
     */
    public static final Preferences.Key<Integer> lastAyahKey = new Preferences.Key<>("last_ayah");
    public static final Preferences.Key<String> lastSurahKey = new Preferences.Key<>("last_surah");
    public static final Preferences.Key<String> lastSurahObjectKey = new Preferences.Key<>("last_surah_object");
    public static final Preferences.Key<Integer> ayahNumberRepKey = new Preferences.Key<>("ayah_number_rep");
    public static final Preferences.Key<Boolean> reciterCheckKey = PreferencesKeys.booleanKey("reciter_check_number");
    public static final Preferences.Key<Boolean> notificationKey = PreferencesKeys.booleanKey("notification_key");
    public static final Preferences.Key<Integer> hasanatNumKey = new Preferences.Key<>("hasanat_num");
    public static final Preferences.Key<Boolean> rateAppShownKey = PreferencesKeys.booleanKey("rateAppShownKey");
    public static final Preferences.Key<String> reciterIdKey = new Preferences.Key<>("reciter_id");
    public static final Preferences.Key<Boolean> arabicTextHiddenKey = PreferencesKeys.booleanKey("arabic_text_hidden");

    public static final PreferenceDataStore getDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        h3.c holder = dataStoreHolder;
        KProperty<Object> property = properties[0];
        holder.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        PreferenceDataStore preferenceDataStore = holder.e;
        // Double-checked: an unlocked read first, then a second check under the lock, so two
        // threads racing on first use build only one store.
        if (preferenceDataStore == null) {
            synchronized (holder.d) {
                if (holder.e == null) {
                    // The store is built from the application context; the passed context itself
                    // is not handed on.
                    Context applicationContext = context.getApplicationContext();
                    Function1<Context, List<f3.d_2<Preferences>>> produceMigrations = holder.b;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // Migrations are produced once, on the first call, and wrapped as the
                    // delegate's only init task.
                    List<f3.d_2<Preferences>> migrations = produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = holder.c;
                    h3.b_2 produceFile = new h3.b_2(applicationContext, holder);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    i3.c preferencesFile = new i3.c(produceFile);
                    wd.w_2 serializer = new wd.w_2();
                    List initTasks = CollectionsKt.listOf(new f3.e_2(migrations, null));
                    f3.q_2 delegate = new f3.q_2<>(preferencesFile, initTasks, serializer, scope);
                    // Once set, the field is not reset here, so later calls take the unlocked
                    // path.
                    holder.e = new PreferenceDataStore(delegate);
                }
                preferenceDataStore = holder.e;
                Intrinsics.checkNotNull(preferenceDataStore);
            }
        }
        return preferenceDataStore;
    }
}
