package com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.surahlist.ui.SurahListLoadJob
import com.evvoza.memorisequran.quranfeature.presentation.model.SurahUiModel
import common.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import repository.SurahRepository
import javax.inject.Inject

/**
 * Loads the surah list when created; the refresh button loads it again through [SurahListLoadJob].
 */
@HiltViewModel
class SurahListViewModel @Inject constructor(
    val repository: SurahRepository
) : ViewModel() {

    val surahsLiveData = MutableLiveData<Resource<SurahUiModel>>()

    /** The name the list screen observes. */
    val surahList get() = surahsLiveData

    init {
        viewModelScope.launch { SurahListLoadJob(this@SurahListViewModel)(this) }
    }
}
