// Hands on to ComposeUiNode.Companion.getSetViewConfiguration(): holds the real setter.
package h1;

import kotlin.jvm.functions.Function2;

public final class a_2$a_3$e {
    public final Function2 real;

    public a_2$a_3$e(Function2 real) {
        this.real = real;
    }
}
