/*
 * Adds extension functions on the Firebase object that return the FirebaseInstallations instance,
 * either for the default app or for a given FirebaseApp.
 */
package app.firebase

import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase

fun Firebase.getFirebaseInstallations(): FirebaseInstallations {
    return FirebaseInstallations.getInstance()
}

fun Firebase.getFirebaseInstallationsForApp(app: FirebaseApp): FirebaseInstallations {
    return FirebaseInstallations.getInstance(app)
}
