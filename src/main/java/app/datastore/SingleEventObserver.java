/*
 * Acts as the gate used by SingleLiveEvent: it forwards a value to the wrapped observer only while
 * the event's pending flag is set, and clears the flag as it does so.
 */
package app.datastore;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleEventObserver extends Lambda implements re.l {
    public final SingleLiveEvent<Object> $this_run;
    public final Observer<Object> $observer;

    public SingleEventObserver(SingleLiveEvent<Object> event, Observer<Object> observer) {
        super(1);
        this.$this_run = event;
        this.$observer = observer;
    }

    @Override
    public final Object invoke(Object value) {
        // Delivers only a value that was set since the last delivery.
        if (this.$this_run.pending.compareAndSet(true, false)) {
            this.$observer.onChanged(value);
        }
        return Unit.INSTANCE;
    }
}
