// Stands for kotlin.jvm.internal.Ref.IntRef (final): a mutable int shared with a lambda.
package se;

public final class u_2 {
    public int s;
}
