/*
 * Wraps an observer so that it removes itself from the given LiveData after forwarding the first
 * value it receives.
 */
package app.datastore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class ObserveOnce implements Observer<Object> {
    public final Observer<Object> delegate;
    public final LiveData<Object> source;

    public ObserveOnce(LiveData liveData, Observer observer) {
        this.delegate = observer;
        this.source = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        // The delegate runs first; if it throws, the removal is skipped and this wrapper stays
        // registered.
        this.delegate.onChanged(value);
        // Stops observing after the first delivered value.
        this.source.removeObserver(this);
    }
}
