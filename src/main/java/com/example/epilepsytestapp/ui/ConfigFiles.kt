/*
 * Stores test configurations as JSON files in a configs folder under filesDir, one file per save
 * named by the save time in milliseconds. It also supplies the folder used for recordings.
 */
package com.example.epilepsytestapp.ui

import android.content.Context
import com.example.epilepsytestapp.category.Test
import com.google.gson.Gson
import java.io.File

// A saved configuration: configs/config_<time>.json under filesDir
data class TestConfiguration(
    val cameraType: String,
    val tests: List<Test>
)

/**
 * mkdirs runs on every call, so the folder exists before any list, read or write.
 */
fun configsDir(context: Context): File = File(context.filesDir, "configs").apply { mkdirs() }

// Saved configuration files, newest first
fun listConfigFiles(context: Context): List<File> =
    configsDir(context).listFiles { file -> file.name.startsWith("config_") && file.name.endsWith(".json") }
        ?.sortedByDescending { it.name.removePrefix("config_").removeSuffix(".json").toLongOrNull() ?: 0L }
        ?: emptyList()

fun readConfig(file: File): TestConfiguration = Gson().fromJson(file.readText(), TestConfiguration::class.java)

/**
 * Null when no configuration has been saved. Otherwise it is the file whose name holds the largest
 * time, while names without a number sort last.
 */
fun newestConfig(context: Context): TestConfiguration? = listConfigFiles(context).firstOrNull()?.let { readConfig(it) }

fun saveConfig(context: Context, cameraType: String, tests: List<Test>): File {
    val file = File(configsDir(context), "config_${System.currentTimeMillis()}.json")
    file.writeText(Gson().toJson(TestConfiguration(cameraType, tests)))
    return file
}

// Videos, logs of test runs and answers
fun recordingsDir(context: Context): File = File(context.filesDir, "recordings").apply { mkdirs() }
