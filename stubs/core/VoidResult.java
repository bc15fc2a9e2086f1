// Stands for kotlin.Unit (final): the one value of a call that returns nothing.
package core;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
