/*
 * Draws a drawable resource as an image that runs onClick when tapped.
 */
package com.example.epilepsytestapp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun ImageClickable(resId: Int, descRes: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // descRes is used as-is for the accessibility text, and clickable is added after the caller's
    // modifier.
    Image(
        painter = painterResource(resId),
        contentDescription = descRes,
        modifier = modifier.clickable(onClick = onClick)
    )
}
