/*
 * Holds a run's seconds counter as a StateFlow for screens to collect, and the instruction log as
 * a snapshot list that Compose observes. TestScreen clears the log and starts the timer at the
 * first test, and stops the timer when the run ends or is left.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// State of a test run: the seconds since it started and the log of the instructions shown
class SharedViewModel : ViewModel() {
    private val _elapsedTime = MutableStateFlow(0L)
    val elapsedTime: StateFlow<Long> = _elapsedTime

    /**
     * Each entry pairs an instruction text with the elapsed second at which it was logged.
     */
    val instructionLogs: SnapshotStateList<Pair<String, Long>> = mutableStateListOf()

    private var timerJob: Job? = null

    fun addInstructionLog(log: Pair<String, Long>) {
        instructionLogs.add(log)
    }

    fun startTimer() {
        // Cancelling any earlier job first means only one counting loop runs, and the count
        // restarts at 0.
        timerJob?.cancel()
        _elapsedTime.value = 0L
        // The loop runs until it is cancelled or until viewModelScope ends with the view model.
        // The first increment comes one second after start, so 2.5 s of running reads 2.
        timerJob = viewModelScope.launch {
            while (true) {
                delay(1000)
                _elapsedTime.value += 1
            }
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    fun clearLogs() {
        instructionLogs.clear()
    }
}
