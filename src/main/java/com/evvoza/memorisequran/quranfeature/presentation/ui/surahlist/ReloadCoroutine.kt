package com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist

/** The rate dialog's "Cancel" (launched by [ReloadAction]): the prompt is not shown again, as after "Rate now". */
@Suppress("FunctionName")
suspend fun ReloadCoroutine(fragment: ListSurahFragment) = setFlagCoroutine(fragment)
