// Hands on to androidx.compose.runtime.RecomposeScopeImpl: d is the restart block that c0.i_2.S() hands to ScopeUpdateScope.updateScope.
package c0;

import kotlin.jvm.functions.Function2;

public final class x1_2 {
    public Function2 d;
}
