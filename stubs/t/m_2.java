// Hands on to androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource().
package t;

import androidx.compose.foundation.interaction.InteractionSourceKt;

public final class m_2 extends l {
    public m_2() {
        super(InteractionSourceKt.MutableInteractionSource());
    }
}
