// Hands on to androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance (argument order differs).
package util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import c0.i_2;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas {
    /** A tracked composable lambda (what ComposeView.setContent takes) whose block gets the wrapped Composer. */
    public static Function2 composableLambda(int key, Object block, boolean tracked) {
        Function2 content = (Function2) block;
        Function2<Composer, Integer, Object> realBlock = (composer, changed) -> content.invoke(new i_2(composer), changed);
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, realBlock);
    }
}
