/*
 * Exposes the default FirebaseApp instance as an extension on Firebase.
 */
package app.firebase

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp

val Firebase.app: FirebaseApp get() = FirebaseApp.getInstance()
