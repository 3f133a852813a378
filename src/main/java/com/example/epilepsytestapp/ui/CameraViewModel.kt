/*
 * Keeps the chosen camera in view model state, starting on the front camera. Readers get a
 * read-only State, and only setFrontCamera changes it.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

// Camera mode: front ("auto", the patient films himself) or back ("hetero", someone films him)
class CameraViewModel : ViewModel() {
    private val frontCamera = mutableStateOf(true)

    fun isFrontCamera(): State<Boolean> = frontCamera

    fun setFrontCamera(isFront: Boolean) {
        frontCamera.value = isFront
    }
}
