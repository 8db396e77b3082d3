package com.lorderel.android.syreren.registration.pre.couponcode.qrcode

// Intentionally does nothing.
internal val ClearAction: () -> Unit = {}
