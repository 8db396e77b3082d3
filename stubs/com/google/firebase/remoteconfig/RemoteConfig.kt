// Stand-in for Firebase Remote Config's Kotlin entry points (com.google.firebase:firebase-config),
// which is not served here: Firebase.remoteConfig and the remoteConfigSettings { } builder.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
