// Hands on to androidx.compose.foundation.ClickableKt.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) (JVM name clickable-O2vRcR0).
package r;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;

import composeadapters.Reflect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class m_2 implements Function3<Object, Object, Object, Object> {
    public final t.l interactionSource;
    public final Object indication;
    public final Object role;
    public final Function0 onClick;
    public final boolean enabled;

    public m_2(t.l interactionSource, Object indication, Object role, Function0 onClick, boolean enabled) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.role = role;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    /** modifier.clickable(...) with these values. */
    public Modifier apply(Modifier modifier) {
        // The click label is always null in this stub, while Compose's clickable hands a given
        // onClickLabel on to accessibility semantics.
        return (Modifier) Reflect.call(ClickableKt.class, null, "clickable-O2vRcR0", modifier, interactionSource.real, indication,
                enabled, null, role, onClick);
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return new n0.h_2(apply(((n0.h_2) modifier).real));
    }
}
