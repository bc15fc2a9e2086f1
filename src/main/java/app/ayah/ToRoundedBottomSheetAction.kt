/*
 * Describes a navigation action to the rounded bottom sheet dialog that carries one
 * BottomSheetModel as its only argument.
 */
package app.ayah

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.model.BottomSheetModel
import java.io.Serializable

data class ToRoundedBottomSheetAction(
    val ayahUiModel: BottomSheetModel
) : NavDirections {
    override fun toString(): String {
        return "ActionAyahFragment2ToRoundedBottomSheetDialogFragment(ayahUiModel=$ayahUiModel)"
    }

    override val actionId: Int = R.id.action_ayahFragment2_to_roundedBottomSheetDialogFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The branch is chosen by BottomSheetModel's declared class, not by the instance, so
            // every call takes the same path. Parcelable is tried before Serializable, and both
            // store the model under the key ayahUiModel.
            if (Parcelable::class.java.isAssignableFrom(BottomSheetModel::class.java)) {
                result.putParcelable("ayahUiModel", this.ayahUiModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BottomSheetModel::class.java)) {
                result.putSerializable("ayahUiModel", this.ayahUiModel as Serializable)
            } else {
                // This is reached only if the model type implements neither interface, and in that
                // case every read of arguments throws.
                throw UnsupportedOperationException(BottomSheetModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
