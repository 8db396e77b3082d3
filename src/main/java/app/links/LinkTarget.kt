/*
 * Link targets become a Uri parsed from their string form; applicationInfo must be assigned before
 * any use.
 */
package app.links

import android.net.Uri
import app.config2.ApplicationInfo

/**
 * リンク先を抽象化する Interface.
 */
interface LinkTarget {

    fun toUri(): Uri = Uri.parse(toString())

    companion object {

        lateinit var applicationInfo: ApplicationInfo

    }
}
