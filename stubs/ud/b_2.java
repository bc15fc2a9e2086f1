// Hands on to dagger.hilt.internal.GeneratedComponentManager: c is generatedComponent.
package ud;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
