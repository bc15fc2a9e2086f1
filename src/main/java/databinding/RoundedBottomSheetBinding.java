package databinding;

import android.view.View;
import android.widget.LinearLayout;

/** The check sheet's binding under the name the sheet uses; the views are those of BottomSheetBinding. */
public final class RoundedBottomSheetBinding extends BottomSheetBinding {
    private RoundedBottomSheetBinding(LinearLayout root) {
        super(root);
    }

    public static RoundedBottomSheetBinding bind(View view) {
        return new RoundedBottomSheetBinding((LinearLayout) view);
    }
}
