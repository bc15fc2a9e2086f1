/*
 * Supplies the navigation controller with a fixed action id and an argument Bundle that is rebuilt
 * on every read of arguments, holding the nullable surah id under "surahId" and the model under
 * "dataUiModel". Reading arguments throws UnsupportedOperationException if DataUiModel implements
 * neither Parcelable nor Serializable.
 */
package app.surahlist.ui

import android.os.Bundle
import android.os.Parcelable
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Navigation action from the surah list to the ayah screen, carrying the
 * selected [dataUiModel] and [surahId] as arguments.
 */
data class ListSurahToAyahAction(
    private val dataUiModel: DataUiModel,
    private val surahId: String?
) : NavDirections {
    override val actionId: Int = R.id.action_listSurahFragment_to_ayahFragment2

    override val arguments: Bundle get() = buildArguments()

    private fun buildArguments(): Bundle {
        val result = Bundle()
        result.putString("surahId", this.surahId)
        // Parcelable is checked first, so a model implementing both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DataUiModel::class.java)) {
            result.putParcelable("dataUiModel", dataUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DataUiModel::class.java)) {
            result.putSerializable("dataUiModel", dataUiModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                DataUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun toString(): String {
        return "ActionListSurahFragmentToAyahFragment2(dataUiModel=$dataUiModel, surahId=$surahId)"
    }
}
