// Adapter: hands on to com.google.gson.internal.ObjectConstructor (construct is g), as SharedUtils builds an ArrayDeque for a Queue.
package bd;

import com.google.gson.internal.ObjectConstructor;

public interface o_2 extends ObjectConstructor<Object> {
    Object g();

    @Override
    default Object construct() {
        return g();
    }
}
