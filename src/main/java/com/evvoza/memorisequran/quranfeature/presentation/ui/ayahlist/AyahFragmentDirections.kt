package com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist

import androidx.navigation.NavDirections
import app.ayah.ToRoundedBottomSheetAction
import com.evvoza.memorisequran.quranfeature.presentation.model.BottomSheetModel

/** The ayah screen's directions: the check sheet with the ayahs read, which is ToRoundedBottomSheetAction. */
object AyahFragmentDirections {
    fun actionAyahFragment2ToBottomSheetFragment(ayahUiModel: BottomSheetModel): NavDirections =
        ToRoundedBottomSheetAction(ayahUiModel)
}
