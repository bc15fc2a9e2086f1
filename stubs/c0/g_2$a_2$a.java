// Hands on to Composer.Companion.Empty: c0.i_2 returns this marker where the real Composer returns its Empty object.
package c0;

public final class g_2$a_2$a {
    @Override
    public String toString() {
        return "Empty";
    }
}
