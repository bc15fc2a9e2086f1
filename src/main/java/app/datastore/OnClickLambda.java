/*
 * Wraps a callback as a no-argument function; invoke forwards each call and returns Unit.
 */
package app.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnClickLambda extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;

    public OnClickLambda(Function0<Unit> onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
