/*
 * Starts collecting the repository's ayah audio flow in a scope the caller supplies. Each emitted
 * Resource is mapped to its UI form and written into the view model's audioList.
 */
package app.ayah

import common.Resource
import com.evvoza.memorisequran.quranfeature.domain.model.AudioDomain
import com.evvoza.memorisequran.quranfeature.domain.mapper.mapToResourceAudioUiModel
import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoadAyahTask(
    private val viewModel: AyahListViewModel,
    private val surahNumber: String,
    private val ayahNumber: String
) {
    /**
     * Returns as soon as collection is launched, because the Job from launchIn is not kept.
     * Collection runs until the flow completes or the given scope is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.fetchAyah(
            surahNumber,
            ayahNumber
        ).onEach { result ->
            AudioUiMapTask(viewModel).invoke(result)
        }.launchIn(scope)
    }

    class AudioUiMapTask(private val viewModel: AyahListViewModel) {
        operator fun invoke(result: Resource<AudioDomain>) {
            viewModel.audioList.value = result.mapToResourceAudioUiModel()
        }
    }
}
