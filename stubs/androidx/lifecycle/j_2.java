// Hands on to androidx.lifecycle.CoroutineLiveData (final): a LiveData fed by the real one.
package androidx.lifecycle;

public class j_2<T> extends MediatorLiveData<T> {
    public j_2(LiveData<T> source) {
        addSource(source, this::setValue);
    }
}
