// Hands on to androidx.compose.ui.graphics.vector.PathNode and the node kinds the check icon uses.
package w0;

import androidx.compose.ui.graphics.vector.PathNode;

public class f_2 {
    public final PathNode real;

    f_2(PathNode real) {
        this.real = real;
    }

    /** MoveTo(x, y). */
    public static final class f_3 extends f_2 {
        public f_3(float x, float y) {
            super(new PathNode.MoveTo(x, y));
        }
    }

    /** CurveTo(6.48, 2, 2, 6.48, 2, 12), the icon's one curve. */
    public static final class c extends f_2 {
        public c() {
            super(new PathNode.CurveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f));
        }
    }

    /** RelativeReflectiveCurveTo(dx1, dy1, 10, dy2). */
    public static final class p_2 extends f_2 {
        public p_2(float dx1, float dy1, float dy2) {
            super(new PathNode.RelativeReflectiveCurveTo(dx1, dy1, 10.0f, dy2));
        }
    }

    /** ReflectiveCurveTo(17.52, 2, 12, 2). */
    public static final class h_2 extends f_2 {
        public h_2() {
            super(new PathNode.ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f));
        }
    }

    /** Close. */
    public static final class b_2 extends f_2 {
        public static final b_2 c = new b_2();

        private b_2() {
            super(PathNode.Close.INSTANCE);
        }
    }

    /** RelativeLineTo(dx, dy). */
    public static final class m_2 extends f_2 {
        public m_2(float dx, float dy) {
            super(new PathNode.RelativeLineTo(dx, dy));
        }
    }

    /** LineTo(x, y). */
    public static final class e_2 extends f_2 {
        public e_2(float x, float y) {
            super(new PathNode.LineTo(x, y));
        }
    }

    /** The real nodes of a list of node holders (or of real nodes). */
    static java.util.List<PathNode> real(java.util.List nodes) {
        java.util.List<PathNode> out = new java.util.ArrayList<>();
        for (Object node : nodes) {
            out.add(node instanceof f_2 ? ((f_2) node).real : (PathNode) node);
        }
        return out;
    }
}
