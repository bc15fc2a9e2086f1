// Stand-in for Guava's com.google.common.base.Platform (package-private there): SharedUtils.isNullOrEmpty reads it only for its class-load.
package ta;

public final class g_2 {
    public static final Object a = null;
}
