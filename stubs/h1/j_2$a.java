// Hands on to ComposeUiNode.Companion.getConstructor() (LayoutNode's constructor function): holds the real one.
package h1;

import kotlin.jvm.functions.Function0;

public final class j_2$a {
    public final Function0 real;

    public j_2$a(Function0 real) {
        this.real = real;
    }
}
