/*
 * Holds one compile-time banner id constant and sets the JVM class name to AppBannerLinksKt.
 */
@file:JvmName("AppBannerLinksKt")

package com.lorderel.android.syreren.syreren_network.home.response

const val APP_BANNER_LINKS_ANDROID_NUTRITIONAL_CONSULTATIONS_ID: Int = 48
