// Test shadow of AppsFlyer's event logging (the SDK's AppsFlyerLib implementation): under Robolectric the SDK's
// sender does not start (its internal classes, which it loads by reflection, fail to initialise and end their thread
// with an exception), so an event the app logs (a finished sign-up) is dropped here; on a device the SDK sends it.
package com.lorderel.android.syreren.shadows;

import android.content.Context;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.appsflyer.internal.AFb1vSDK", isInAndroidSdk = false)
public class ShadowAppsFlyerLib {
  @Implementation
  protected void logEvent(Context context, String eventName, Map<String, Object> eventValues) {}
}
