/*
 * A suspending edit block that writes one integer under the ayah_number_rep key. A template
 * instance holds the number; each invoke creates a fresh copy bound to the given preferences and
 * continuation, then runs it at once.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.evvoza.memorisequran.quranfeature.presentation.utils.DataStorePref$savePreferencesAyahNumberRep$2", f = "DataStorePref.kt", l = {}, m = "invokeSuspend")
public final class SaveAyahNumberRep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $ayahNumber;
    public Object prefs;

    public SaveAyahNumberRep(int ayahNumber, Continuation<? super SaveAyahNumberRep> continuation) {
        super(2, (Continuation) continuation);
        this.$ayahNumber = ayahNumber;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveAyahNumberRep saveAyahNumberRep = new SaveAyahNumberRep(this.$ayahNumber, (Continuation) continuation);
        saveAyahNumberRep.prefs = value;
        return (Continuation<Unit>) (Continuation) saveAyahNumberRep;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The first argument must be MutablePreferences, or the cast throws ClassCastException.
        return ((SaveAyahNumberRep) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure passed in; with ayahNumber 7, the key then holds 7 and any earlier
        // value is replaced.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(DataStoreKt.ayahNumberRepKey, new Integer(this.$ayahNumber));
        return Unit.INSTANCE;
    }
}
