// Hands on to androidx.compose.ui.text.font.Font: holds the real font.
package r1;

import androidx.compose.ui.text.font.Font;

public final class j_2 {
    public final Font real;

    public j_2(Font real) {
        this.real = real;
    }
}
