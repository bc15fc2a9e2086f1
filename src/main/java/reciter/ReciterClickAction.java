/*
 * Handles a tap on one reciter row by writing the row's index into the shared ReciterState. When
 * that index names an entry of the reciter list, it launches a ReciterSelectJob in the state's
 * ViewModel scope with the data store, the chosen reciter and the context. All inputs arrive
 * through the constructor and stay fixed, so each instance always selects the same index.
 */
package reciter;

import a9.a2_2;

import android.content.Context;

import c0.k1_2;

import app.datastore.PreferenceFlows;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import model.Reciter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import se.j_2;

import viewmodel.ReciterState;

public final class ReciterClickAction extends j_2 implements re.a_2 {
    public final int index;
    public final ReciterState state;
    public final k1_2<List<Reciter>> reciters;
    public final PreferenceFlows dataStore;
    public final Context context;

    @Override // re.a_2
    public final Object I() {
        final ReciterState reciterState = this.state;
        final int i = this.index;
        reciterState.selectedIndex.setValue(i);
        if (((Number) this.state.selectedIndex.getValue()).intValue() != -1) {
            List value = this.reciters.getValue();
            int selected = ((Number) this.state.selectedIndex.getValue()).intValue();
            Intrinsics.checkNotNullParameter(value, "<this>");
            // Out-of-range index yields no reciter
            Reciter reciter = (Reciter) (selected >= 0 && selected <= CollectionsKt.getLastIndex(value) ? value.get(selected) : null);
            if (reciter != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.state), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReciterSelectJob(dataStore, reciter, context, null));
            }
        }
        return Unit.INSTANCE;
    }

    public ReciterClickAction(ReciterState reciterState, int i, k1_2<List<Reciter>> reciters, PreferenceFlows preferenceFlows, Context context) {
        super(0);
        state = reciterState;
        index = i;
        this.reciters = reciters;
        dataStore = preferenceFlows;
        this.context = context;
    }

}
