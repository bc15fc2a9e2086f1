package repository

/**
 * The surah list's repository, as the list's view model holds it. The load job reads the data
 * source of [SurahRepositoryImpl].
 */
interface SurahRepository
