// Hands on to androidx.compose.ui.graphics.vector.ImageVector: name, default size, viewport, root group, tint, blend mode and auto-mirror.
package w0;

public final class d_2 {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final m_2 f;
    public final long g;
    public final int h;
    public final boolean i;

    public d_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, m_2 root,
               long tintColor, int tintBlendMode, boolean autoMirror) {
        this.a = name;
        this.b = defaultWidth;
        this.c = defaultHeight;
        this.d = viewportWidth;
        this.e = viewportHeight;
        this.f = root;
        this.g = tintColor;
        this.h = tintBlendMode;
        this.i = autoMirror;
    }
}
