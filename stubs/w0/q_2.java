// Hands on to androidx.compose.ui.graphics.vector.VectorPainter: size (f), autoMirror (g), the vector's intrinsic colour filter (h.f) and RenderVector (e).
package w0;

import androidx.compose.ui.graphics.vector.VectorPainter;

import c0.g_2;
import c0.i_2;
import c0.k1_2;
import composeadapters.Reflect;

import kotlin.jvm.functions.Function4;

public final class q_2 {
    public final VectorPainter real = new VectorPainter();

    /** Writes the painter's size. */
    public final k1_2<r0.f_2> f = new k1_2<r0.f_2>(null) {
        @Override
        public void setValue(r0.f_2 size) {
            Reflect.call(VectorPainter.class, q_2.this.real, "setSize-uvyYCjk$ui_release", size.a);
        }
    };

    /** Writes the painter's autoMirror. */
    public final k1_2<Boolean> g = new k1_2<Boolean>(null) {
        @Override
        public void setValue(Boolean autoMirror) {
            q_2.this.real.setAutoMirror$ui_release(autoMirror);
        }
    };

    /** The vector, whose f writes the intrinsic colour filter. */
    public final Vector h = new Vector();

    public final class Vector {
        public final k1_2<s0.q_2> f = new k1_2<s0.q_2>(null) {
            @Override
            public void setValue(s0.q_2 filter) {
                q_2.this.real.setIntrinsicColorFilter$ui_release(filter == null ? null : filter.real);
            }
        };
    }

    /** RenderVector(name, viewportWidth, viewportHeight, content). */
    public void e(String name, float viewportWidth, float viewportHeight, j0.a_2 content, g_2 composer, int changed) {
        real.RenderVector$ui_release(name, viewportWidth, viewportHeight, (Function4) content.real, i_2.unwrap(composer), changed);
    }
}
