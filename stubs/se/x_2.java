// Hands on to kotlin.jvm.internal.Reflection's factory.
package se;

import kotlin.jvm.internal.ReflectionFactory;

public final class x_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
