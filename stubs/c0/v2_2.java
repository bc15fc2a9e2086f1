// Hands on to androidx.compose.runtime.CompositionLocal: holds the real local and how its current value is wrapped for the screen code.
package c0;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;

public final class v2_2 {
    public final CompositionLocal real;
    private final Function1 wrapper;

    public v2_2(CompositionLocal real, Function1 wrapper) {
        this.real = real;
        this.wrapper = wrapper;
    }

    public Object wrap(Object value) {
        return wrapper == null ? value : wrapper.invoke(value);
    }
}
