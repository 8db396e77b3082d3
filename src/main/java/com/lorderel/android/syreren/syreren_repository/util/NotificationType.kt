/*
 * Lists two notification kinds: daily recipe, and no registered dishes.
 */
package com.lorderel.android.syreren.syreren_repository.util

enum class NotificationType {
    //毎日通知
    TODAY_RECIPE,
    //登録料理が無い場合
    NONE_REGISTER
}
