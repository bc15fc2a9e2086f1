// Hands on to androidx.compose.foundation.layout.FillModifier: a Modifier holder.
package u;

import androidx.compose.ui.Modifier;

public final class m_2 extends n0.h_2 {
    public m_2(Modifier real) {
        super(real);
    }
}
