/*
 * Loads a surah's ayahs and an ayah's recitation into observable state for the ayah screen.
 * loadAyahs collects the repository's flow in viewModelScope and writes each mapped Resource into
 * ayahList. getAyahAudio hands this ViewModel to LoadAyahTask, which runs in the same scope.
 * Observers read the results through ayahList or ayahResponse, and through audioList or
 * isAudioLoading.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvoza.memorisequran.quranfeature.domain.mapper.mapToResourceAyahUiModel
import com.evvoza.memorisequran.quranfeature.presentation.model.AudioUiModel
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahResponseUiModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.datastore.SingleLiveEvent
import repository.AyahRepository
import common.Resource
import androidx.lifecycle.map
import app.ayah.LoadAyahTask
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AyahListViewModel @Inject constructor(
    val repository: AyahRepository
) : ViewModel() {


    val ayahList = SingleLiveEvent<Resource<AyahResponseUiModel?>?>()
    val audioList = MutableLiveData<Resource<AudioUiModel?>?>()

    @JvmField var reciter = "ar.alafasy"

    /** The names the ayah screen reads: ayahList, whether the audio is loading, and reciter. */
    val ayahResponse get() = ayahList as LiveData<Resource<AyahResponseUiModel?>>
    /**
     * Emits true only while audioList holds Resource.Loading; a null value or any other Resource
     * gives false.
     */
    val isAudioLoading = audioList.map { it is Resource.Loading }
    /**
     * Delegates to reciter, so reading or writing reciterId reads or writes reciter itself.
     */
    var reciterId by ::reciter

    /** Fetches the recitation of ref ("surah:ayah") into audioList. */
    fun getAyahAudio(ref: String, reciter: String) {
        viewModelScope.launch { LoadAyahTask(this@AyahListViewModel, ref, reciter)(this) }
    }

    fun loadAyahs(
        surahId: String,
        offSet: String,
        limit: String
    ) {
        viewModelScope.launch {
            // Each call starts another collection as a child of the launched coroutine, and
            // earlier ones keep writing to ayahList until viewModelScope is cancelled.
            repository.getAyahs(surahId, offSet, limit).onEach { resource ->

                ayahList.value = mapToResourceAyahUiModel(resource)

            }.launchIn(this)
        }
    }


}
