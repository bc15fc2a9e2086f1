// Hands on to ImageVector.Builder.GroupParams: a group being built, with GroupParams' defaults.
package w0;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class c {
    public String a = "";
    public float b = 0f;
    public float c = 0f;
    public float d = 0f;
    public float e = 1f;
    public float f = 1f;
    public float g = 0f;
    public float h = 0f;
    public List i = VectorKt.getEmptyPath();
    public List j = new ArrayList();

    public c(Object unused) {
    }
}
