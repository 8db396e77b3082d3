// Test shadow of FirebaseApp.getInstance(): does what Firebase's FirebaseInitProvider (a manifest
// content provider, which Robolectric does not start) does on a device before Application.onCreate,
// initialising the default app from the string resources; then the real getInstance() runs.
package com.lorderel.android.syreren.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.google.firebase.FirebaseApp;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@Implements(value = FirebaseApp.class, isInAndroidSdk = false)
public class ShadowFirebaseApp {
  @Implementation
  protected static FirebaseApp getInstance() {
    if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
      FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }
    return reflector(FirebaseAppReflector.class).getInstance();
  }

  @ForType(FirebaseApp.class)
  interface FirebaseAppReflector {
    @Static @Direct FirebaseApp getInstance();
  }
}
