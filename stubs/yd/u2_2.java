// Stand-in for gRPC's LongAdder-backed counter (package-private there); h holds why LongAdder cannot be loaded, or null.
package yd;

import java.util.concurrent.atomic.LongAdder;

public final class u2_2 implements q1_2 {
    public static final Throwable h;

    static {
        Throwable failure = null;
        try {
            Class.forName("java.util.concurrent.atomic.LongAdder");
        } catch (Throwable t) {
            failure = t;
        }
        h = failure;
    }

    private final LongAdder adder = new LongAdder();

    @Override
    public void incrementCounter() {
        adder.increment();
    }
}
