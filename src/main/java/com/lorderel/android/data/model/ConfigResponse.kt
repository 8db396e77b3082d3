package com.lorderel.android.data.model

import com.lorderel.android.data.enums.ZenleNoConfig

/**
 * 設定一覧取得
 */

data class ConfigResponse(
    val configs: List<ResponseConfig>
) {
    /**
     * 体重の設定 (見つからなければ null)
     */
    val bodyWeight: ResponseConfig? get() = configs.firstOrNull { it.name == ZenleNoConfig.Weight.rawName }
}
