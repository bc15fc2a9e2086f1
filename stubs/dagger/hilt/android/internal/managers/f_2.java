// Hands on to dagger.hilt.android.internal.managers.FragmentComponentManager: c is generatedComponent.
package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object c() {
        return generatedComponent();
    }
}
