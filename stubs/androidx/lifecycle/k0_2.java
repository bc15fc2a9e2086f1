// Hands on to androidx.lifecycle.MutableLiveData: d is observe, i is setValue.
package androidx.lifecycle;

import androidx.fragment.app.s0_2;

public class k0_2<T> extends MutableLiveData<T> {
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // A non-s0_2 owner is registered as a wrapper, which removeObservers(owner) will not
        // match.
        d(s0_2.of(owner), observer);
    }

    public void d(s0_2 owner, Observer observer) {
        super.observe(owner, observer);
    }

    @Override
    public void setValue(T value) {
        i(value);
    }

    public void i(T value) {
        super.setValue(value);
    }
}
