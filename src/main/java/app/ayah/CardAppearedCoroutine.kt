/*
 * Plays the ayah at a newly appeared card's position, but only when no swipes are pending.
 */
package app.ayah

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment

suspend fun CardAppearedCoroutine(fragment: AyahFragment, pos: Int) {
        if (fragment.pendingSwipes == 0)
            AyahFragment.playAyah(fragment, pos)
    }
