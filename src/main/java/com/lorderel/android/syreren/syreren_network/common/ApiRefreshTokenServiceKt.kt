/*
 * Holds the header name used by ApiRefreshTokenService's annotation.
 */
@file:JvmName("ApiRefreshTokenServiceKt")

package com.lorderel.android.syreren.syreren_network.common

const val SHOULD_NOTIFY_UNAUTHORIZED_KEY = "should-notify-unauthorized"
