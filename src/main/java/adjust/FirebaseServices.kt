/*
 * Holds the auth, database and functions clients of one named Firebase app, which initialize
 * creates from explicit project settings. Callers must call initialize first, because the three
 * client properties stay null until it succeeds.
 */
package adjust

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.functions.FirebaseFunctions

object FirebaseServices {
    @JvmStatic
    var auth: FirebaseAuth? = null
        private set

    @JvmStatic
    var database: FirebaseDatabase? = null
        private set

    @JvmStatic
    var functions: FirebaseFunctions? = null
        private set

    /**
     * Doubles as the initialized flag: once it is non-null, later initialize calls return at once,
     * even if they pass different arguments.
     */
    @JvmField
    var options: FirebaseOptions? = null

    @JvmStatic
    fun initialize(
        context: Context,
        appName: String,
        projectId: String,
        applicationId: String,
        apiKey: String,
        databaseUrl: String,
    ) {
        // Prevent double initialization
        if (options != null) return

        val firebaseOptions = FirebaseOptions.Builder()
            .setProjectId(projectId)
            .setApplicationId(applicationId)
            .setApiKey(apiKey)
            .setDatabaseUrl(databaseUrl)
            .build()

        FirebaseApp.initializeApp(context, firebaseOptions, appName)
        // Stored right after the app is registered, so a repeated call returns at the guard before
        // trying to register the same appName again.
        options = firebaseOptions

        val app = FirebaseApp.getInstance(appName) ?: return

        // All three clients are bound to the named app rather than the default one, so they use
        // the options built above.
        auth = FirebaseAuth.getInstance(app)
        database = FirebaseDatabase.getInstance(app)
        functions = FirebaseFunctions.getInstance(app)
    }
}
