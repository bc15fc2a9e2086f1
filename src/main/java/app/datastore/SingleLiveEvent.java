/*
 * Holds a value for one-time delivery: i raises pending, and each observer given to d is wrapped
 * in a gate that clears the flag when it forwards.
 */
package app.datastore;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.k0_2;

import app.ayah.CallbackObserver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends k0_2<T> {
    public static final int INITIAL_VERSION;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    static {
        INITIAL_VERSION = 0;
    }

    @Override
    public final void d(s0_2 owner, Observer observer) {
        SingleEventObserver singleEventObserver = new SingleEventObserver((SingleLiveEvent<Object>) this, observer);
        super.d(owner, new CallbackObserver(13, singleEventObserver));
    }

    @Override
    public final void i(T value) {
        // pending is raised before super.i runs, so any delivery that call triggers already sees
        // it set.
        this.pending.set(true);
        super.i(value);
    }
}
