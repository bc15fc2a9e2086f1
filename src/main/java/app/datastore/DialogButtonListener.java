/*
 * Adapts a no-argument callback to a dialog button click; the dialog and the button index passed
 * in are ignored.
 */
package app.datastore;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener serves.
    public final int kind;
    public final Function0 $onClick;

    public DialogButtonListener(Function0 onClick, int kind) {
        this.kind = kind;
        this.$onClick = onClick;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both branches invoke the same stored callback; kind 0 and any other value differ only in
        // the parameter name reported if the callback is null.
        switch (this.kind) {
            case 0: {
                Function0 negativeBtn = this.$onClick;
                Intrinsics.checkNotNullParameter(negativeBtn, "$negativeBtn");
                negativeBtn.invoke();
                return;
            }
            default: {
                Function0 neutralBtn = this.$onClick;
                Intrinsics.checkNotNullParameter(neutralBtn, "$neutralBtn");
                neutralBtn.invoke();
                return;
            }
        }
    }
}
