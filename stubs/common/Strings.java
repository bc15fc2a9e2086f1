// Stand-in for an R8 string-concatenation outline (two strings joined), used by app.net.StatusLineParser.
package common;

public final class Strings {
    public static String concat(String a, String b) {
        return a + b;
    }
}
