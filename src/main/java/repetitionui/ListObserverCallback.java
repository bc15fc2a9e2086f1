/*
 * Receives each stored repetition count in d as a boxed Integer, copies it into the fragment's
 * title text, and returns Unit.
 */
package repetitionui;

import app.binding.ListItemViews;

import com.evvoza.memorisequran.quranfeature.presentation.ui.repetition.RepetitionFromListFragment;
import kotlin.Unit;

/** Shows the stored repetition count on the drawer's repetition screen; -1 (none yet) keeps the layout's. */
public final class ListObserverCallback extends se.j_2 implements re.l {
    public final RepetitionFromListFragment fragment;

    public ListObserverCallback(RepetitionFromListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object o) {
        // A null value fails when it is unboxed. A value of another type fails at the cast.
        int count = (Integer) o;
        ListItemViews binding = this.fragment.binding;
        // A null binding means there is no view to update, so the value is dropped.
        if (binding != null && count >= 0) {
            binding.title.setText(String.valueOf(count));
        }
        return Unit.INSTANCE;
    }
}
