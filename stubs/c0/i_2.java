// Hands on to androidx.compose.runtime.Composer (ComposerImpl): wraps the real Composer that the runtime hands in; the fields stand for ComposerImpl's private applier, inserting and reusing.
package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public final class i_2 implements g_2 {
    public final Composer real;
    /** ComposerImpl.applier. */
    public final d_2 a_5;
    /** ComposerImpl.inserting, refreshed by p(). */
    public boolean K;
    /** ComposerImpl.reusing; u() and w() disable reusing on the real Composer. */
    public boolean x;

    public i_2(Composer real) {
        this.real = real;
        this.a_5 = new d_2(real.getApplier());
    }

    /** The real Composer behind a wrapped one. */
    public static Composer unwrap(g_2 composer) {
        return ((i_2) composer).real;
    }

    private static Object empty(Object value) {
        return value == Composer.Companion.getEmpty() ? g_2.a_2.a : value;
    }

    @Override
    public i_2 n(int key) {
        Composer started = real.startRestartGroup(key);
        return started == real ? this : new i_2(started);
    }

    @Override
    public void e(int key) {
        real.startReplaceableGroup(key);
    }

    public Object Z() {
        return f();
    }

    public void G0(Object value) {
        real.updateRememberedValue(value);
    }

    public void P(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceableGroup();
        }
    }

    @Override
    public Object o(v2_2 local) {
        return local.wrap(real.consume(local.real));
    }

    @Override
    public boolean C(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean h(int value) {
        return real.changed(value);
    }

    public x1_2 S() {
        ScopeUpdateScope scope = real.endRestartGroup();
        if (scope == null) {
            return null;
        }
        x1_2 restart = new x1_2();
        // The lambda reads d only when recomposition calls it, so d may be set after S returns;
        // while d is null a recomposition does nothing, where the real scope runs the block given
        // to updateScope.
        scope.updateScope((composer, changed) -> {
            if (restart.d != null) {
                restart.d.invoke(new i_2(composer), changed);
            }
            return Unit.INSTANCE;
        });
        return restart;
    }

    @Override
    public void p() {
        real.startReusableNode();
        K = real.getInserting();
    }

    @Override
    public void u(Object factory) {
        real.createNode(((h1.j_2$a) factory).real);
        real.disableReusing();
    }

    @Override
    public void w() {
        real.useNode();
        real.disableReusing();
    }

    @Override
    public void r() {
        // Only the real Composer changes here; nothing in this class writes x, so it stays false.
        real.disableReusing();
    }

    @Override
    public void g() {
        real.enableReusing();
    }

    @Override
    public Object f() {
        return empty(real.rememberedValue());
    }

    @Override
    public void y(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public void A() {
        real.endReplaceableGroup();
    }

    @Override
    public void B() {
        real.endNode();
    }

    @Override
    public boolean q() {
        return real.getSkipping();
    }

    @Override
    public void t() {
        real.skipToGroupEnd();
    }

    @Override
    public Object s() {
        return a_5;
    }

    @Override
    public boolean j() {
        return real.getInserting();
    }
}
