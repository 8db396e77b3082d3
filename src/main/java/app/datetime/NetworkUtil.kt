package app.datetime

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells ErrorHandlingInterceptor whether the device has a connected network before a request.
 */
class NetworkUtil(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
