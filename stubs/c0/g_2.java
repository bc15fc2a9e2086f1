// Hands on to androidx.compose.runtime.Composer: the Composer as the compiled screen code calls it; c0.i_2 implements it around the real one.
package c0;

public interface g_2 {
    i_2 n(int key);

    void e(int key);

    Object o(v2_2 local);

    boolean C(Object value);

    boolean h(int value);

    void p();

    void u(Object factory);

    void w();

    void r();

    void g();

    Object f();

    void y(Object value);

    void A();

    void B();

    boolean q();

    void t();

    Object s();

    boolean j();

    /** Composer.Companion: a is the Empty marker that rememberedValue() returns for an empty slot. */
    final class a_2 {
        public static final g_2$a_2$a a = new g_2$a_2$a();
    }
}
