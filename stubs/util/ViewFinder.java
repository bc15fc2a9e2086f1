// Hands on to androidx.viewbinding.ViewBindings.findChildViewById and ComposableLambdaKt.composableLambdaInstance (argument order differs).
package util;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.viewbinding.ViewBindings;
import c0.i_2;
import kotlin.jvm.functions.Function2;

public final class ViewFinder {
    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** A tracked composable lambda (what ComposeView.setContent takes) whose block gets the wrapped Composer. */
    public static Function2 composableLambda(int key, Object block, boolean tracked) {
        Function2 content = (Function2) block;
        Function2<Composer, Integer, Object> realBlock = (composer, changed) -> content.invoke(new i_2(composer), changed);
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, realBlock);
    }
}
