// Hands on to rememberVectorPainter's content lambda (RenderVectorGroup of the image's root); a9.a2_2.v makes it composable.
package w0;

public final class t_2 {
    public final d_2 a;

    public t_2(d_2 image) {
        this.a = image;
    }
}
