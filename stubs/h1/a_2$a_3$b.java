// Hands on to ComposeUiNode.Companion.getSetLayoutDirection(): holds the real setter.
package h1;

import kotlin.jvm.functions.Function2;

public final class a_2$a_3$b {
    public final Function2 real;

    public a_2$a_3$b(Function2 real) {
        this.real = real;
    }
}
