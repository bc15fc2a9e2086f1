// Hands on to java.lang.StringBuilder: the outlined new StringBuilder().append(s).
package a9;

public final class t1_2 {
    public static StringBuilder f(String s) {
        return new StringBuilder().append(s);
    }
}
