// Hands on to androidx.compose.ui.text.font.FontFamilyKt.FontFamily(List<Font>).
package r1;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    public final FontFamily real;

    public p_2(List fonts) {
        List<Font> real = new ArrayList<>();
        for (Object font : fonts) {
            real.add(((j_2) font).real);
        }
        this.real = FontFamilyKt.FontFamily(real);
    }
}
