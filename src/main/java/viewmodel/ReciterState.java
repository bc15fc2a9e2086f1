package viewmodel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

/**
 * The reciter picker's state: the index of the last tapped reciter, -1 while none is tapped. Its
 * view-model scope runs the job that stores the choice.
 */
public final class ReciterState extends ViewModel {
    public final MutableState<Integer> selectedIndex = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
}
