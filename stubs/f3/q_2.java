// Hands on to androidx.datastore.core.SingleProcessDataStore with androidx.datastore.preferences.core.PreferencesSerializer.
package f3;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class q_2<T> implements DataStore<Preferences> {
    private final DataStore<Preferences> delegate;

    public q_2(Function0<File> produceFile, List initTasks, CorruptionHandler<Preferences> handler, CoroutineScope scope) {
        this.delegate = new SingleProcessDataStore<>(produceFile, PreferencesSerializer.INSTANCE, initTasks, handler, scope);
    }

    @Override
    public Flow<Preferences> getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> continuation) {
        return delegate.updateData(transform, continuation);
    }
}
