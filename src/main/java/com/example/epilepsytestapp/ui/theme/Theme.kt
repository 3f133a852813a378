/*
 * Applies the app's light colour scheme to everything in content through MaterialTheme.
 */
package com.example.epilepsytestapp.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only these roles are set; every other colour role keeps its lightColorScheme default.
 */
private val AppColors = lightColorScheme(
    primary = Color(0xFF2B4765),
    onPrimary = Color.White,
    secondary = Color(0xFF03DAC5),
    surfaceVariant = Color(0xFFDCE3EC),
    background = Color(0xFFF6F8FA),
    onBackground = Color(0xFF1B1B1F)
)

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = AppColors, content = content)
}
