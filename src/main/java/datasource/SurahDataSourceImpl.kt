package datasource

import com.evvoza.memorisequran.quranfeature.data.remote.QuranApi

/**
 * Where the surah list comes from: the API, read by [SurahListFlowBlock].
 */
class SurahDataSourceImpl(val api: QuranApi)
