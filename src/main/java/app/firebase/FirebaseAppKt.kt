package app.firebase

import app.firebase.FirebaseApp

/**
 * Not stored: every read calls FirebaseApp.getInstance() again.
 */
val Firebase.app: FirebaseApp get() = FirebaseApp.getInstance()
