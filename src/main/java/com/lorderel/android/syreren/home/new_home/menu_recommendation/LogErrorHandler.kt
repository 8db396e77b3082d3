package com.lorderel.android.syreren.home.new_home.menu_recommendation

/**
 * Error handler that hands every Throwable to uy.a_2.d.
 */
object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = uy.a_2.d(error)
}
