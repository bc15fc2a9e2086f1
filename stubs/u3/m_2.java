// Hands on to androidx.navigation.NavController.
package u3;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class m_2 {
    public final NavController controller;

    public m_2(NavController controller) {
        this.controller = controller;
    }

    public v_2 f() {
        NavDestination destination = controller.getCurrentDestination();
        return destination == null ? null : new v_2(destination);
    }

    public void k(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    public boolean n() {
        return controller.navigateUp();
    }
}
