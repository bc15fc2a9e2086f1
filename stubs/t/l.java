// Hands on to androidx.compose.foundation.interaction.MutableInteractionSource: holds the real one.
package t;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public class l {
    public final MutableInteractionSource real;

    public l(MutableInteractionSource real) {
        this.real = real;
    }
}
