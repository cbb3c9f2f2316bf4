package app.firebase

import com.google.firebase.FirebaseApp
import app.firebase.FirebaseInstallations
import firebase.FirebaseEntry

/**
 * Both extensions return the shared instance from getInstance; the second one scopes it to the
 * given app.
 */
fun FirebaseEntry.getFirebaseInstallations(): FirebaseInstallations {
    return FirebaseInstallations.getInstance()
}

fun FirebaseEntry.getFirebaseInstallationsForApp(app: FirebaseApp): FirebaseInstallations {
    return FirebaseInstallations.getInstance(app)
}
