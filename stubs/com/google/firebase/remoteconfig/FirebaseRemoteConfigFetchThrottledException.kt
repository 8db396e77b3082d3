// Stand-in for Firebase Remote Config's throttling error (com.google.firebase:firebase-config),
// which is not served here. The stand-in never fetches, so nothing throws it; callers catch it.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

class FirebaseRemoteConfigFetchThrottledException(message: String) : FirebaseException(message)
