/*
 * Holds one flag that FavoriteButton sets when a tap starts its task.
 */
package com.lorderel.android.syreren.ui.common.favoritebutton

import javax.inject.Inject

/**
 * お気に入りボタンの状態を保持するクラス。
 */
class FavoriteButtonState @Inject constructor() {
    private var isProcess = false

    fun setPendingTaskRunning(running: Boolean) {
        isProcess = running
    }
}
