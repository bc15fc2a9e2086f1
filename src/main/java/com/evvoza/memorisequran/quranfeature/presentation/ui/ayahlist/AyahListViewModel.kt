package com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist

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
import resource.Resource

/**
 * Loads ayahs from the repository and exposes them as UI models; the initial reciter value is kept
 * as given.
 */
class AyahListViewModel(
    val repository: AyahRepository
) : ViewModel() {


    val ayahList = SingleLiveEvent<Resource<AyahResponseUiModel?>?>()
    val audioList = MutableLiveData<Resource<AudioUiModel?>?>()

    var reciter = "ar.alafasy"

    fun loadAyahs(
        surahId: String,
        offSet: String,
        limit: String
    ) {
        viewModelScope.launch {
            // Each repository emission replaces ayahList's value. Setting value directly works
            // because viewModelScope collects on the main dispatcher, and collection is cancelled
            // when the ViewModel is cleared.
            repository.getAyahs(surahId, offSet, limit).onEach { resource ->

                ayahList.value = mapToResourceAyahUiModel(resource)

            }.launchIn(this)
        }
    }


}
