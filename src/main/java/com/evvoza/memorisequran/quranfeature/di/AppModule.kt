/*
 * Builds one Retrofit client for the Quran API and the two repositories over it. Hilt hands out
 * each provided object as one shared instance, so both repositories use the same QuranApi.
 */
package com.evvoza.memorisequran.quranfeature.di

import com.evvoza.memorisequran.quranfeature.data.remote.QuranApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import datasource.SurahDataSourceImpl
import repository.AyahRepository
import repository.SurahRepository
import repository.SurahRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /** The system property that points the app at another copy of the API, such as stubs/standin. */
    const val BASE_URL_PROPERTY = "quran.api.url"
    /**
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    const val BASE_URL = "https://api.alquran.cloud/v1/"

    /**
     * Falls back to BASE_URL when the system property is unset. Gson maps the JSON bodies onto the
     * dto classes.
     */
    @Provides
    @Singleton
    fun provideQuranApi(): QuranApi = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(QuranApi::class.java)

    @Provides
    @Singleton
    fun provideSurahRepository(api: QuranApi): SurahRepository = SurahRepositoryImpl(SurahDataSourceImpl(api))

    @Provides
    @Singleton
    fun provideAyahRepository(api: QuranApi): AyahRepository = AyahRepository(api)
}
