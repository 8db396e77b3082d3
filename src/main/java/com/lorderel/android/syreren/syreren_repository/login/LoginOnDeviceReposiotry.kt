package com.lorderel.android.syreren.syreren_repository.login

/**
 * ログインが端末にあるかどうか
 */
interface LoginOnDeviceReposiotry {
    /**
     * ユーザーが登録済みかどうか調べる
     */
    fun isLoginOnDevice(): Boolean

    /**
     * ユーザーが登録済みか（サーバー側にユーザー情報が存在するか）端末側で判断するための値をセットする
     */
    fun setIsLoginOnDevice()
}
