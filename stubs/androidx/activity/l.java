// Hands on to java.lang.StringBuilder: the outlined sb.append(s).append(c).toString().
package androidx.activity;

public final class l {
    public static String b(StringBuilder sb, String s, char c) {
        return sb.append(s).append(c).toString();
    }
}
