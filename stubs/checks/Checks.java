// Stand-in for kotlin.jvm.internal.Intrinsics.checkNotNullParameter, used by app.net.StatusLineParser and app.firebase.SettingsHolder.
package checks;

public final class Checks {
    public static void check(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
