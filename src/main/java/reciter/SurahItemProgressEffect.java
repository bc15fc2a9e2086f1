/*
 * Suspendable job that keeps the check mark in step with the stored reciter id. It collects the id
 * flow and, for each value, replaces the list with copies whose mark matches that id. create and
 * invoke start a fresh copy from label 0.
 */
package reciter;

import app.datastore.PreferenceFlows;

import c0.k1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import model.Reciter;

/**
 * Follows the stored reciter id and moves the check mark: each time the id is read, the reciter
 * with that id is marked and every other one is unmarked.
 */
public final class SurahItemProgressEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferenceFlows dataStore;
    /**
     * Read with getValue and replaced with setValue for each id; the list is never changed in
     * place.
     */
    public final k1_2<List<Reciter>> reciters;
    public int label;

    public SurahItemProgressEffect(PreferenceFlows dataStore, k1_2<List<Reciter>> reciters, Continuation<? super SurahItemProgressEffect> continuation) {
        super(2, (Continuation) continuation);
        this.dataStore = dataStore;
        this.reciters = reciters;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SurahItemProgressEffect(dataStore, reciters, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SurahItemProgressEffect) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before collecting so that a suspended collect resumes in case 1.
                label = 1;
                Flow<String> reciterId = (Flow<String>) (Object) dataStore.reciterIdFlow;
                FlowCollector<String> mark = (id, emitContinuation) -> {
                    // A new list is built each time. Ids [p, q] with stored id q give marks
                    // [false, true]; an id that matches none clears every mark, and reciters that
                    // share an id are all marked.
                    List<Reciter> marked = new ArrayList<>();
                    for (Reciter reciter : reciters.getValue()) {
                        marked.add(new Reciter(reciter.a, reciter.b, reciter.c, reciter.a.equals(id)));
                    }
                    reciters.setValue(marked);
                    return Unit.INSTANCE;
                };
                // collect suspends until the flow completes or the job is cancelled; only then
                // does case 1 finish.
                if (reciterId.collect(mark, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
