// Hands on to androidx.navigation.NavDestination: z is its id.
package u3;

import androidx.navigation.NavDestination;

public final class v_2 {
    public final NavDestination destination;
    public final int z;

    public v_2(NavDestination destination) {
        this.destination = destination;
        this.z = destination.getId();
    }
}
