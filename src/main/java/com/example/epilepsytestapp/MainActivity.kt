/*
 * Starts the app: the activity loads the stored patients, keeps the shared state lists and view
 * models, and composes EpilepsyTestApp inside the theme with the sign-in status from
 * SignInService. EpilepsyTestApp creates the navigation controller and wraps the logout callback.
 * NavigationGraph then maps each route to its destination and hands the shared lists and view
 * models only to the screens that use them. Login is the start destination, and a launched effect
 * keyed on the authentication flag moves a signed-in user to home with a cleared back stack.
 */
package com.example.epilepsytestapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.example.epilepsytestapp.model.Patient
import com.example.epilepsytestapp.model.loadPatients
import com.example.epilepsytestapp.stubs.SignInService
import com.example.epilepsytestapp.ui.CameraViewModel
import com.example.epilepsytestapp.ui.SharedViewModel
import com.example.epilepsytestapp.ui.theme.AppTheme

/**
 * The two view models come from the activity's ViewModelProvider and so survive configuration
 * changes. The lists are rebuilt each time the activity is created.
 */
class MainActivity : ComponentActivity() {
    private val cameraViewModel: CameraViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by viewModels()
    /**
     * Assigned in onCreate before setContent, so the composition never reads it uninitialized.
     */
    private lateinit var patients: SnapshotStateList<Patient>
    /**
     * Video paths shared by the test and confirmation routes. As a snapshot state list, a removal
     * on the confirmation screen recomposes its readers.
     */
    private val recordedVideos = mutableStateListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the patients read from patients.json into a snapshot state list, so screens
        // reading it recompose when entries change. An absent file gives an empty list.
        patients = loadPatients(this).toMutableStateList()
        setContent {
            AppTheme {
                // The sign-in status is evaluated here and passed down as a plain Boolean, and
                // logout is delegated to SignInService.signOut.
                EpilepsyTestApp(
                    patients = patients,
                    recordedVideos = recordedVideos,
                    cameraViewModel = cameraViewModel,
                    sharedViewModel = sharedViewModel,
                    isAuthenticated = SignInService.currentAccount != null,
                    onLogout = { SignInService.signOut() }
                )
            }
        }
    }
}

/**
 * Root composable: it owns the navigation controller and passes everything else straight to
 * NavigationGraph. It turns onLogout into a LogoutAction, which also navigates to login.
 */
@Composable
fun EpilepsyTestApp(
    patients: SnapshotStateList<Patient>,
    recordedVideos: SnapshotStateList<String>,
    cameraViewModel: CameraViewModel,
    sharedViewModel: SharedViewModel,
    isAuthenticated: Boolean,
    onLogout: () -> Unit
) {
    // rememberNavController keeps the same controller, and so the same back stack, across
    // recompositions.
    val navController = rememberNavController()
    NavigationGraph(
        navController = navController,
        isAuthenticated = isAuthenticated,
        patients = patients,
        recordedVideos = recordedVideos,
        cameraViewModel = cameraViewModel,
        sharedViewModel = sharedViewModel,
        onLogout = LogoutAction(onLogout, navController)
    )
}

@Composable
fun NavigationGraph(
    navController: NavHostController,
    isAuthenticated: Boolean,
    patients: SnapshotStateList<Patient>,
    recordedVideos: SnapshotStateList<String>,
    cameraViewModel: CameraViewModel,
    sharedViewModel: SharedViewModel,
    onLogout: () -> Unit
) {
    // Once signed in, home becomes the only entry of the back stack.
    LaunchedEffect(isAuthenticated) {
        // When the flag is false nothing happens here. Each protected route redirects to login on
        // its own.
        if (isAuthenticated) {
            navController.navigate("home", ClearBackStackOptions(navController))
        }
    }
    // Login is the start destination, so a signed-in user reaches home only through the effect
    // above, which runs after this composition.
    NavHost(navController = navController, startDestination = "login") {
        // Some destinations are called as functions with the composable scope and entry, while
        // others are passed as the content argument. Both forms receive the same two values.
        composable("login") { LoginDestination(navController)(this, it) }
        composable("signup") { SignupDestination(navController, patients)(this, it) }
        composable("infoPerso") { InfoPersoDestination(navController)(this, it) }
        // from is an optional query argument that defaults to empty, so the route also matches
        // with no query. Settings passes from=settings.
        composable(
            "testTypeSelectionScreen?from={from}",
            arguments = listOf(navArgument("from") { type = NavType.StringType; defaultValue = "" }),
            content = TypeConfigDestination(navController, cameraViewModel)
        )
        composable("config", content = ConfigDestination(navController, cameraViewModel))
        composable("configHistory", content = ConfigHistoryDestination(navController))
        composable("recap", content = RecapDestination(navController))
        // Home, settings, demo and files receive the flag and redirect to login when it is false.
        // The other routes do not check it.
        composable("home") { HomeDestination(isAuthenticated, navController).invoke(this, it) }
        composable("settings") {
            SettingsDestination(isAuthenticated, navController, cameraViewModel, onLogout).invoke(this, it)
        }
        composable("demo") { DemoDestination(isAuthenticated, navController).invoke(this, it) }
        // Files and signup share the activity's patients list.
        composable("files") { FilesDestination(isAuthenticated, navController, patients).invoke(this, it) }
        // Test and confirmation share the same recordedVideos list and SharedViewModel instance,
        // so what one writes the other reads.
        composable("test") {
            TestDestination(navController, recordedVideos, cameraViewModel, sharedViewModel).invoke(this, it)
        }
        composable("confirmation") { ConfirmationDestination(navController, recordedVideos, sharedViewModel)(this, it) }
        composable("questionnaire") { PostTestQuestionnaireDestination(navController)(this, it) }
        composable("testEnregistre") { TestEnregistreDestination(navController)(this, it) }
        composable("profile", content = ProfileDestination(navController))
        composable("info") { InfoPageDestination(navController)(this, it) }
        composable("emergency") { EmergencyDestination(navController)(this, it) }
        composable("surveyEntry") { SurveyEntryDestination(navController)(this, it) }
    }
}
