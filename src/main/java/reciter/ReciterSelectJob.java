/*
 * Suspendable job that stores the picked reciter: one preferences edit writes its id and the check
 * flag together. create copies the captured values into a fresh job, and invoke runs that copy
 * from the start, so each launch begins at label 0.
 */
package reciter;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.datastore.DataStoreKt;
import app.datastore.PreferenceFlows;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.Reciter;

/**
 * Stores the tapped reciter: its edition id as reciter_id, and reciter_check_number set to true so
 * the first-run flow knows a reciter was chosen.
 */
public final class ReciterSelectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferenceFlows dataStore;
    public final Reciter reciter;
    public final Context context;
    /**
     * Resume point: 0 before the edit, 1 after the edit suspended.
     */
    public int label;

    public ReciterSelectJob(PreferenceFlows dataStore, Reciter reciter, Context context, Continuation<? super ReciterSelectJob> continuation) {
        super(2, (Continuation) continuation);
        this.dataStore = dataStore;
        this.reciter = reciter;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReciterSelectJob(dataStore, reciter, context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReciterSelectJob) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a suspended edit resumes in case 1.
                label = 1;
                String id = reciter.a;
                // Both keys go in one edit block, so they are saved together. A reciter with a = x
                // stores reciterIdKey x and reciterCheckKey true.
                Function2<Object, Object, Object> edit = (preferences, editContinuation) -> {
                    ((MutablePreferences) preferences).set(DataStoreKt.reciterIdKey, id);
                    ((MutablePreferences) preferences).set(DataStoreKt.reciterCheckKey, Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                // If the edit suspends, the marker is returned, and the job later re-enters
                // invokeSuspend with the edit's result.
                if (PreferencesKt.edit(DataStoreKt.getDataStore(context), (Function2) edit, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failed edit instead of returning Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
