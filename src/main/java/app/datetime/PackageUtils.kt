/*
 * Reports whether the package manager knows the given package, logging and returning false when
 * lookup throws NameNotFoundException.
 */
package app.datetime

import android.content.pm.PackageManager
import timber.log.Timber

/** パッケージ検査（アプリがインストールされているかどうか） */
fun PackageManager.isPackageInstalled(packageName: String): Boolean {
    return try {
        getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        Timber.e("$packageName not installed $e")
        false
    }
}
