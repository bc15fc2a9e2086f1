// Hands on to ComposeUiNode.Companion.getSetDensity(): holds the real setter.
package h1;

import kotlin.jvm.functions.Function2;

public final class a_2$a_3$a {
    public final Function2 real;

    public a_2$a_3$a(Function2 real) {
        this.real = real;
    }
}
