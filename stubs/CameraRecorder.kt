// Stand-in for the camera: no preview; a recording writes a plain placeholder file from start to stop.
package com.example.epilepsytestapp.stubs

import java.io.File

class CameraRecorder(private val frontCamera: Boolean) {
    private var output: File? = null
    private var startedAt = 0L

    fun startRecording(file: File) {
        file.parentFile?.mkdirs()
        file.writeText("vidéo (stand-in) caméra ${if (frontCamera) "frontale" else "arrière"}\n")
        output = file
        startedAt = System.currentTimeMillis()
    }

    // Ends the recording and gives the path of its file, or null when none was started
    fun stopRecording(): String? {
        val file = output ?: return null
        file.appendText("durée: ${System.currentTimeMillis() - startedAt} ms\n")
        output = null
        return file.absolutePath
    }
}
