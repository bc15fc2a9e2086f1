// Hands on to androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo().
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function1;

public final class e1_2$a {
    public static final Function1 t = InspectableValueKt.getNoInspectorInfo();
}
