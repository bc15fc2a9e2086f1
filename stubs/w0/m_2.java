// Hands on to androidx.compose.ui.graphics.vector.VectorGroup(name, rotation, pivots, scales, translations, clip path, children).
package w0;

import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorNode;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final VectorGroup real;

    public m_2(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
               float translationY, List clipPathData, List children) {
        List<VectorNode> nodes = new ArrayList<>();
        for (Object child : children) {
            // Any child that is not a u_2 or m_2 holder fails this cast, whereas VectorGroup
            // accepts any VectorNode.
            nodes.add(child instanceof u_2 ? ((u_2) child).real : ((m_2) child).real);
        }
        this.real = new VectorGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY,
                f_2.real(clipPathData), nodes);
    }
}
