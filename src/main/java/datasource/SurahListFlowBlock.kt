package datasource

import com.evvoza.memorisequran.quranfeature.data.mapper.SurahMapperKt
import com.evvoza.memorisequran.quranfeature.domain.model.SurahDomain
import common.ErrorMessage
import common.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The body of the surah list flow: Loading, then the API's list as Success, or an Error.
 */
class SurahListFlowBlock(
    private val dataSource: SurahDataSourceImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Resource<SurahDomain>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<SurahDomain>>) =
        collector.emitLoaded { SurahMapperKt.mapToSurahDomain(dataSource.api.getSurahs()) }
}

/**
 * Emits Loading, then what [load] returns as Success, or an Error that tells a failed request (its
 * HTTP code), no connection (an IOException) and anything else apart.
 */
suspend fun <T> FlowCollector<Resource<T>>.emitLoaded(load: suspend () -> T) {
    emit(Resource.Loading())
    emit(
        try {
            Resource.Success(load())
        } catch (e: HttpException) {
            Resource.Error(ErrorMessage.RequestFailed(e.code()))
        } catch (e: IOException) {
            Resource.Error(ErrorMessage.NoConnection)
        } catch (e: Exception) {
            Resource.Error(ErrorMessage.Unknown)
        }
    )
}
