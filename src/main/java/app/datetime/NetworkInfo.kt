package app.datetime

import retrofit2.Retrofit

/**
 * Holds the authenticated Retrofit that NetworkInfoModule provides it with.
 */
class NetworkInfo(val retrofit: Retrofit)
