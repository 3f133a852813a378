/*
 * Shared page layout: a full-size column that scrolls vertically and is padded on every side. The
 * title comes first, and all children are spaced 8 dp apart.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// A page: its title, then its content in a scrolling column
@Composable
fun ScreenColumn(title: String, content: @Composable ColumnScope.() -> Unit) {
    // The scroll modifier comes before padding, so the padding lies inside the scrolling area and
    // moves with the content instead of staying fixed at the edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(title, style = MaterialTheme.typography.headlineMedium)
        // content runs in ColumnScope, so callers can use column-only modifiers such as align on
        // their children.
        content()
    }
}
