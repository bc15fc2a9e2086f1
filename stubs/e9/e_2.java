// Stand-in for the analytics measurement settings reader (obfuscated, not rebuilt) that SharedUtils implements: a value for a key, or null.
package e9;

public interface e_2 {
    String e(String first, String second);
}
