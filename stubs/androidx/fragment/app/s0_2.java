// Hands on to androidx.lifecycle.LifecycleOwner, the type of a fragment's view lifecycle owner.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleOwner;

public interface s0_2 extends LifecycleOwner {
    static s0_2 of(LifecycleOwner owner) {
        return owner instanceof s0_2 ? (s0_2) owner : owner::getLifecycle;
    }
}
