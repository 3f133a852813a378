/*
 * Runs the tests of the newest configuration one after another, full screen, with an index in
 * state selecting the current test. Each change of index logs the test's start and begins a new
 * recording; at index 0 it also resets the videos, the log and the timer. The next button stops
 * the recording, keeps its path and moves on, or after the last test stops the timer and opens the
 * confirmation route. The back button stops both and pops the screen.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.epilepsytestapp.category.TestDisplay
import com.example.epilepsytestapp.stubs.CameraRecorder
import java.io.File

@Composable
fun TestScreen(navController: NavController, recordedVideos: SnapshotStateList<String>, cameraViewModel: CameraViewModel, sharedViewModel: SharedViewModel) {
    val context = LocalContext.current
    // Loaded once on entry; a missing configuration yields an empty list.
    val tests = remember { newestConfig(context)?.tests.orEmpty() }
    val isFrontCamera by cameraViewModel.isFrontCamera()
    val elapsedTime by sharedViewModel.elapsedTime.collectAsState()
    // Created once with the camera choice at first composition; a later change of isFrontCamera
    // does not replace the recorder.
    val recorder = remember { CameraRecorder(isFrontCamera) }
    var index by remember { mutableIntStateOf(0) }

    // Placed before TestDisplay so that the log is cleared before TestDisplay logs the first word.
    LaunchedEffect(index) {
        if (index == 0) {
            recordedVideos.clear()
            sharedViewModel.clearLogs()
            sharedViewModel.startTimer()
        }
        // Logs the test name with the seconds value read at the recomposition that launched this
        // effect.
        sharedViewModel.addInstructionLog(Pair("▶ Test: ${tests[index].nom}", elapsedTime))
        // One file per test, named with the current milliseconds and the index: the third test
        // writes video_<ms>_2.mp4.
        recorder.startRecording(File(recordingsDir(context), "video_${System.currentTimeMillis()}_$index.mp4"))
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        TestDisplay(tests[index], isFrontCamera, {}, sharedViewModel, key = index)
        Column(modifier = Modifier.align(Alignment.TopStart).padding(16.dp)) {
            Text(tests[index].nom, color = Color.White, style = MaterialTheme.typography.titleLarge)
            Text("Temps : $elapsedTime s", color = Color.White)
        }
        Row(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Leaving the run stops its recording and its timer
            OutlinedButton(onClick = {
                recorder.stopRecording()
                sharedViewModel.stopTimer()
                navController.popBackStack()
            }) { Text("Retour", color = Color.White) }
            // A null result from stopRecording adds nothing. lastIndex is size minus 1, so with 3
            // tests the presses at indexes 0 and 1 advance, and the press at index 2 navigates.
            Button(onClick = {
                recorder.stopRecording()?.let { recordedVideos.add(it) }
                if (index < tests.lastIndex) {
                    // Changing index recomposes with the next test and restarts the effect keyed
                    // on it.
                    index++
                } else {
                    sharedViewModel.stopTimer()
                    navController.navigate("confirmation")
                }
            }) { Text("Suivant") }
        }
    }
}
