// Hands on to material-icons-core's CheckCircleKt._checkCircle cache (R8 moved it here); the non-Compose members are another adapter's part of this class.
package androidx.lifecycle;

public final class n_2 {
    // ---- Compose screen members ----

    /** The check-circle icon, built once by the reciter list. */
    public static w0.d_2 d;
}
