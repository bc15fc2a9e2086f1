// Hands on to ComposeUiNode.Companion.getSetMeasurePolicy(): holds the real setter.
package h1;

import kotlin.jvm.functions.Function2;

public final class a_2$a_3$c {
    public final Function2 real;

    public a_2$a_3$c(Function2 real) {
        this.real = real;
    }
}
