// Stand-in for Compose's WordIterator (internal there): a java.text.BreakIterator over words of the text up to end.
package androidx.compose.ui.platform;

import java.text.BreakIterator;
import java.util.Locale;

public final class e0_2 {
    public final BreakIterator iterator;

    public e0_2(CharSequence text, int end, Locale locale) {
        this.iterator = BreakIterator.getWordInstance(locale);
        this.iterator.setText(text.subSequence(0, end).toString());
    }
}
