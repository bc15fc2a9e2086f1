// Hands on to androidx.compose.runtime.MutableState: holds the real state object.
package c0;

import androidx.compose.runtime.MutableState;

public class k1_2<T> {
    public final MutableState<T> real;

    public k1_2(MutableState<T> real) {
        this.real = real;
    }

    public T getValue() {
        return real.getValue();
    }

    public void setValue(T value) {
        real.setValue(value);
    }
}
