/*
 * A suspending edit block that sets a captured Boolean key to true in the preferences it is given.
 * Each invoke makes a fresh copy bound to those preferences and the continuation, then runs it
 * without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.evvoza.memorisequran.quranfeature.presentation.utils.DataStoreFirebaseEventsKt$logFragmentViewed$2", f = "DataStoreFirebaseEvents.kt", l = {}, m = "invokeSuspend")
public final class SetFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key<Boolean> $key;
    public Object prefs;

    public SetFlagSuspend(Preferences.Key<Boolean> key, Continuation<? super SetFlagSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$key = key;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SetFlagSuspend setFlagSuspend = new SetFlagSuspend(this.$key, (Continuation) continuation);
        setFlagSuspend.prefs = value;
        return (Continuation<Unit>) (Continuation) setFlagSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Passing anything other than MutablePreferences as the first argument throws
        // ClassCastException.
        return ((SetFlagSuspend) (Object) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(this.$key, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
