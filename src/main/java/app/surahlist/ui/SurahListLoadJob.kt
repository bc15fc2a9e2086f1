package app.surahlist.ui

import kotlinx.coroutines.CoroutineScope
import com.evvoza.memorisequran.quranfeature.domain.mapper.mapToResourceSurahUiModel
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.SurahListViewModel
import kotlinx.coroutines.flow.flow
import datasource.SurahDataSourceImpl
import datasource.SurahListFlowBlock
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import repository.SurahRepositoryImpl
import kotlin.coroutines.Continuation
import common.Resource
import com.evvoza.memorisequran.quranfeature.domain.model.SurahDomain

/**
 * Builds the surah list flow from the view model's data source, passes each
 * emission to [SurahListCollector] and launches its collection in the given scope.
 */
class SurahListLoadJob(private val viewModel: SurahListViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the refresh button's listener launches as a coroutine block. */
    constructor(viewModel: SurahListViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // These casts throw ClassCastException unless the repository and its data source are these
        // exact implementations.
        val dataSource = (viewModel.repository as SurahRepositoryImpl).dataSource as SurahDataSourceImpl
        val surahs = flow(SurahListFlowBlock(dataSource, null))
        val collector = SurahListCollector(viewModel)
        // Launching returns at once; emissions are mapped and set later, as the flow produces
        // them.
        surahs.onEach(collector::emit).launchIn(scope)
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
