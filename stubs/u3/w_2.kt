// Hands on to androidx.navigation.NavDirections: a() gives the arguments, b() the action id.
package u3

import android.os.Bundle
import androidx.navigation.NavDirections

interface w_2 : NavDirections {
    fun a(): Bundle
    fun b(): Int
    override val arguments: Bundle get() = a()
    override val actionId: Int get() = b()
}
