/*
 * Six login kinds; reordering them changes each constant's ordinal.
 */
package com.lorderel.android.syreren.syreren_repository.util

enum class LoginType {
    EMAIL,
    FACEBOOK,
    LINE,
    YAHOO,
    APPLE,
    GOOGLE
}
