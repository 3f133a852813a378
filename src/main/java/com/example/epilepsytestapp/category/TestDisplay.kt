/*
 * Shows one test step. It picks a random word and a text color from the test's lists, plays
 * optional audio clips, and either shows one image or a two-by-two grid, with the instruction text
 * at the bottom. A LaunchedEffect keyed on key resets the choices and draws them again whenever
 * key changes, and it logs each choice to the shared view model along with the elapsed time.
 * Images are found by reflection on R.mipmap with a "_foreground" suffix, and color names go
 * through a fixed table of French names. The MediaPlayer is kept in remembered state and released
 * before each new clip and when the screen leaves composition.
 */
package com.example.epilepsytestapp.category

import android.media.MediaPlayer
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.epilepsytestapp.R
import com.example.epilepsytestapp.ui.ImageClickable
import com.example.epilepsytestapp.ui.SharedViewModel
import java.util.Locale

@Composable
fun TestDisplay(
    test: Test,
    isFrontCamera: Boolean,
	onImageClick: (String) -> Unit = {},
    sharedViewModel: SharedViewModel,
    key: Int
) {
	val context = LocalContext.current
	val elapsedTime by sharedViewModel.elapsedTime.collectAsState()
	var randomMot by remember { mutableStateOf("") }
  	var selectedImage by remember { mutableStateOf<String?>(null) }
	var motColor by remember { mutableStateOf(Color.White) }
	var mediaPlayer by remember { mutableStateOf<MediaPlayer?>(null) }
	
	// Runs on first composition and again on every change of key, and the previous run is
	// cancelled. The resets below stop the last test's word, image or color from staying on screen
	// when the new test's lists are empty.
	LaunchedEffect(key) {
        randomMot = ""
        selectedImage = null
        // White is also the fallback. For example, couleur ["rouge"] with the word "Rouge" filters
        // down to nothing, so the word stays white, and a name not in frenchColorToHex also leaves
        // it white.
        motColor = Color.White

        // ---- Mot ----
        test.mot_set?.takeIf { it.isNotEmpty() }?.let {
            randomMot = it.random()
            sharedViewModel.addInstructionLog(Pair(" ❓ Mot : $randomMot", elapsedTime))
        }

        // ---- Couleur ----
        test.couleur?.takeIf { it.isNotEmpty() }
            ?.filterNot { it.equals(randomMot, ignoreCase = true) }
            ?.randomOrNull()?.let { colorName ->
                frenchColorToHex(colorName)?.let { hex ->
                    motColor = Color(android.graphics.Color.parseColor(hex))
                    
					// ------  LOG de la couleur sélectionnée  ------
					sharedViewModel.addInstructionLog(Pair("🎨 Couleur sélectionné: $colorName", elapsedTime))
                }
            }

  	     // ---- Audio ----
		if (isFrontCamera) {
			// Optionnel : audio de la phrase / test
			if (test.audio.length > 0) {
				// Raw resources are looked up by name without the extension, so "consigne1.m4a"
				// becomes "consigne1".
				val cleanAudioName = test.audio.removeSuffix(".m4a")
				val audioResId = context.resources.getIdentifier(
					cleanAudioName,
					"raw",
					context.packageName
				)

				// getIdentifier gives 0 when no such resource exists, and then no player is
				// created.
				if (audioResId != 0) {
					// The old player is released before it is replaced, so its native resources
					// are not held.
					mediaPlayer?.release()
					mediaPlayer = MediaPlayer.create(context, audioResId)
					mediaPlayer?.start()
				}
			}
			
			// ---- Audio Gestion du mot ----
			mediaPlayer?.setOnCompletionListener {
				// The word clip plays only after the test clip finishes. The new player gets no
				// listener, so the chain stops after the word.
				if (randomMot.isNotEmpty()) {
					// Audio names are lowercase with underscores, so "Bonne nuit" becomes
					// "bonne_nuit".
					val motAudioName = randomMot.lowercase().replace(" ", "_")
					val motAudioResId = context.resources.getIdentifier(motAudioName, "raw", context.packageName)
					if (motAudioResId != 0) {
						mediaPlayer?.release()
						mediaPlayer = MediaPlayer.create(context, motAudioResId)
						mediaPlayer?.start()
						
						sharedViewModel.addInstructionLog(Pair("🎧 Audio du mot joué: $motAudioName", elapsedTime))
					} else {
						Log.w("TestDisplay", "⚠️ Audio non trouvé pour le mot: $motAudioName")
					}
				}
			}
		}
        
        // ---- Image ----
        test.image?.takeIf { it.isNotEmpty() }?.let { images ->
            selectedImage = when (test.affichage) {
                "hasard" -> {
					// "hasard" picks one image at random and logs it. "complet" leaves
					// selectedImage null so the grid below is drawn instead. Any other mode shows
					// an image only when the list has exactly one, because singleOrNull gives null
					// for several.
					val chosen = images.random()
                    sharedViewModel.addInstructionLog(Pair(" 🖼 Image choisie au hasard: $chosen", elapsedTime))
					chosen
                }
                "complet" -> null
                else -> images.singleOrNull() // image unique
            }
        }
    }
	
	// ---- Nettoyage du MediaPlayer ----
    DisposableEffect(Unit) {
		// Keyed on Unit, so this runs once and releases the player only when the composable leaves
		// composition.
		onDispose {
			mediaPlayer?.release()
			mediaPlayer = null
		}
	}
	
	Box(modifier = Modifier.fillMaxSize()) {

        // ---- Image unique ----
        selectedImage?.let { image ->
            val resId = getMipmapResId(image)
            // 0 means getMipmapResId found no resource, so the image is skipped instead of passing
            // an invalid id to painterResource.
            if (resId != 0) {
                Image(
                    painter = painterResource(resId),
                    contentDescription = image,
                    modifier = Modifier
                        .size(if (test.affichage == "complet") 500.dp else 350.dp)
                        .aspectRatio(1.5f)
                        .align(Alignment.TopCenter)
                        .offset(y = 100.dp)
                )
            }
        }

		// ---- Affichage des images en grille si "complet" et 4 images ----
		test.image?.takeIf { it.size == 4 && test.affichage == "complet" }?.let { images ->
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = 50.dp) 
					.align(Alignment.TopCenter),
				verticalArrangement = Arrangement.spacedBy(16.dp)
			) {
				// The grid appears only for exactly four images in "complet" mode. chunked(2)
				// makes two rows of two, and weight(1f) splits each row's width equally.
				images.chunked(2).forEach { rowImages ->
					Row(
						modifier = Modifier.fillMaxWidth(),
						horizontalArrangement = Arrangement.SpaceEvenly,
						verticalAlignment = Alignment.Top
					) {
						rowImages.forEach { img ->
							val resId = getMipmapResId(img)
							if (resId != 0) {
								// A click passes the image name to the caller and also logs it.
								ImageClickable(resId = resId,
									descRes = img,
									onClick = {  
										onImageClick(img)
										sharedViewModel.addInstructionLog(Pair (" 🖼 Image cliquée: $img ", elapsedTime)) },
									modifier = Modifier
										.weight(1f)
										.aspectRatio(1f)
								)
							}
						}
					}
				}
			}
		}
		
        // ---- Consigne ----
		Text(
			text = when {
				// The front camera shows a_consigne and the other camera shows h_consigne. The
				// literal text "NULL" appears when the chosen field is missing.
				isFrontCamera -> test.a_consigne ?: "NULL"
				else -> test.h_consigne ?: "NULL"
			},
			modifier = Modifier
				.align(Alignment.BottomCenter)
				.padding(bottom = 280.dp),
			color = MaterialTheme.colorScheme.background,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.headlineSmall.copy(fontSize = 30.sp)
		)

		// ---- Texte avec background ----
		if (randomMot.isNotEmpty()) {
			// After trimming, any inner space marks a phrase. A phrase gets 28sp text at 170dp
			// from the bottom, and a single word gets 50sp at 180dp.
			val isPhrase = randomMot.trim().contains(" ")
			val fontSize = if (isPhrase) 28.sp else 50.sp
			val bottomPadding = if (isPhrase) 170.dp else 180.dp

			// Modifier order matters here. The first padding lifts the box from the bottom, and
			// the gray background then covers the inner 12dp by 8dp padding around the text.
			Box(
				modifier = Modifier
					.align(Alignment.BottomCenter)
					.padding(bottom = bottomPadding)
					.background(Color.Gray)
					.padding(horizontal = 12.dp, vertical = 8.dp)
			) {
				Text(
					text = randomMot,
					color = motColor,
					textAlign = TextAlign.Center,
					style = MaterialTheme.typography.headlineSmall.copy(fontSize = fontSize)
				)
			}
		}
    }
}

// ---- Fonction de récupération des images ----
fun getMipmapResId(name: String): Int {
	// For example, "chat" resolves to the field R.mipmap.chat_foreground.
	val resName = "${name}_foreground"
	return try {
		val field = R.mipmap::class.java.getField(resName)
		// Resource ids are static fields, so getInt takes null as its instance.
		val resId = field.getInt(null)
		Log.d("TestDisplay", "✅ Image trouvée: R.mipmap.$resName (resId=$resId)") // <-- log en cas de succès
		resId
	} catch (e: Exception) {
		// Any failure, such as a missing field, returns 0, which both callers treat as no image.
		Log.e("TestDisplay", "❌ Image introuvable: $resName", e) // <-- log en cas d'erreur
		0
	}
}

// ---- Fonction de transformation des mots en couleurs ----
fun frenchColorToHex(colorName: String): String? = when (colorName.lowercase()) {
    "rouge" -> "#FF0000"
    "vert" -> "#008000"
    "bleu" -> "#0000FF"
    "jaune" -> "#FFFF00"
    "noir" -> "#000000"
    "blanc" -> "#FFFFFF"
    "gris" -> "#808080"
    "orange" -> "#FFA500"
    "rose" -> "#FFC0CB"
    "violet" -> "#800080"
    else -> null
}
