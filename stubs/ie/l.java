// Hands on to kotlin.Unit.
package ie;

import kotlin.Unit;

public final class l {
    public static final Unit a = Unit.INSTANCE;
}
