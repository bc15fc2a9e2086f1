// Hands on to androidx.navigation.NavArgs.
package u3;

import androidx.navigation.NavArgs;

public interface f_2 extends NavArgs {
}
