/*
 * Implements the repository interface by holding the surah data source.
 */
package repository

import datasource.SurahDataSourceImpl

class SurahRepositoryImpl(val dataSource: SurahDataSourceImpl) : SurahRepository
