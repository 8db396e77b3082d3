package com.lorderel.android.data.model

/**
 * 構成データ登録・更新リクエスト
 */
data class ConfigRequest(
    val configs: List<RequestConfig>
)
