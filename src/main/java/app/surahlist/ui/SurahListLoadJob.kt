package app.surahlist.ui

import bf.b0
import com.evvoza.memorisequran.quranfeature.domain.mapper.mapToResourceSurahUiModel
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.SurahListViewModel
import coroutines.CoroutineLauncher
import datasource.SurahDataSourceImpl
import datasource.SurahListFlowBlock
import ef.g_2
import ef.v_2
import ef.z_2
import repository.SurahRepositoryImpl
import kotlin.coroutines.Continuation
import common.Resource
import com.evvoza.memorisequran.quranfeature.domain.model.SurahDomain

/**
 * Builds the surah list flow from the view model's data source, passes each
 * emission to [SurahListCollector] and launches its collection in the given scope.
 */
class SurahListLoadJob(private val viewModel: SurahListViewModel) : suspend (b0) -> Unit {
    /** The form the refresh button's listener launches as a coroutine block. */
    constructor(viewModel: SurahListViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: b0) {
        // These casts throw ClassCastException unless the repository and its data source are these
        // exact implementations.
        val dataSource = (viewModel.repository as SurahRepositoryImpl).dataSource as SurahDataSourceImpl
        val surahs = z_2(SurahListFlowBlock(dataSource, null))
        val collector = SurahListCollector(viewModel)
        // Launching returns at once; emissions are mapped and set later, as the flow produces
        // them.
        CoroutineLauncher.launch(scope, block = g_2(v_2(surahs, collector::emit), null))
    }

    /**
     * Maps each emitted [Resource] and sets it on the view model's surah live data.
     */
    class SurahListCollector(private val viewModel: SurahListViewModel) {
        suspend fun emit(resource: Resource<SurahDomain>) {
            // LiveData.setValue throws off the main thread, so the collection must run on the main
            // thread.
            viewModel.surahsLiveData.setValue(
                mapToResourceSurahUiModel(resource)
            )
        }
    }
}
