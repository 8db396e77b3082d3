package com.lorderel.android.syreren.syreren_repository.util

/**
 * This labels which SyrerenAnalyticsParam accessor fits the value. Nothing checks that the value's
 * class agrees with it.
 */
enum class SyrerenAnalyticsParamType {
    INT,
    STRING,
    BOOLEAN
}
