package com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The lifecycle's current state as it changes (Lifecycle.currentStateFlow of lifecycle 2.7, for the 2.6 used here). */
val Lifecycle.currentStateFlow: StateFlow<Lifecycle.State>
    get() = MutableStateFlow(currentState).also { flow -> addObserver(LifecycleEventObserver { _, _ -> flow.value = currentState }) }
