// Hands on to kotlinx.coroutines.Dispatchers: b is the IO dispatcher.
package bf;

public final class j0_2 {
    public static final hf.b_2 b = new hf.b_2();
}
