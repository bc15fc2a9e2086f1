/*
 * Carries the suspended state of SharedUtils.logFragmentViewed: the locals it keeps across
 * suspension and its state label. On resumption, invokeSuspend stores the outcome and calls the
 * function again with null arguments, leaving it to restore its inputs from this object.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.evvoza.memorisequran.quranfeature.presentation.utils.DataStoreFirebaseEventsKt", f = "DataStoreFirebaseEvents.kt", l = {15, 18}, m = "logFragmentViewed")
public final class LogFragmentViewedContinuation extends ContinuationImpl {
    // Locals saved by logFragmentViewed before it suspends and read back when it resumes.
    public Object dataStore;
    public Object event;
    public Context context;
    public Preferences.Key key;
    public int label;
    public Object result;

    public LogFragmentViewedContinuation(Continuation<? super LogFragmentViewedContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return SharedUtils.logFragmentViewed(null, null, null, this);
    }
}
