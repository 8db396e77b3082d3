/*
 * A no-argument action that does nothing when invoked, for empty callbacks.
 */
package com.lorderel.android.syreren.new_menu.ui

object NoOpActionV : () -> Unit { override fun invoke() {} }
