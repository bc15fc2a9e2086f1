package repository

import com.evvoza.memorisequran.quranfeature.data.mapper.AudioMapperKt
import com.evvoza.memorisequran.quranfeature.data.mapper.AyahMapperKt
import com.evvoza.memorisequran.quranfeature.data.remote.QuranApi
import com.evvoza.memorisequran.quranfeature.domain.model.AudioDomain
import com.evvoza.memorisequran.quranfeature.domain.model.AyahResponseDomain
import common.Resource
import datasource.emitLoaded
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Pages of a surah's ayahs and each ayah's recitation, each as Loading then Success or Error.
 */
class AyahRepository(private val api: QuranApi) {
    fun getAyahs(surahId: String, offSet: String, limit: String): Flow<Resource<AyahResponseDomain>> = flow {
        emitLoaded { AyahMapperKt.mapToAyahResponseDomain(api.getAyahs(surahId, offSet, limit)) }
    }

    /** ref is "surah:ayah"; the result's audio is the URL of the recitation. */
    fun fetchAyah(ref: String, reciter: String): Flow<Resource<AudioDomain>> = flow {
        emitLoaded { AudioMapperKt.mapToAudioDomain(api.getAyahAudio(ref, reciter)) }
    }
}
