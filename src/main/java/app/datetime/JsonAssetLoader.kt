package app.datetime

import android.content.Context
import android.content.res.AssetManager
import com.squareup.moshi.Moshi
import java.io.FileNotFoundException
import java.io.InputStreamReader
import kotlin.io.FileSystemException

class JsonAssetLoader(
    private val context: Context,
    private val jsonInfo: JsonInfo,
) {
    /**
     * The assets and Moshi are built on first use and then reused.
     */
    private val assetManagerLazy by lazy { context.resources.assets }

    private val assetManager: AssetManager
        get() = assetManagerLazy

    private val moshiLazy by lazy { jsonInfo.createMoshi() }

    fun getMoshi(): Moshi = moshiLazy

    /**
     * Reads the whole asset as UTF-8 and closes the stream. Returns null when the read throws
     * FileSystemException or the asset is not found.
     */
    fun readAsset(fileName: String): String? {
        return try {
            assetManager.open(fileName).use { input ->
                InputStreamReader(input, Charsets.UTF_8).readText()
            }
        } catch (e: FileSystemException) {
            e.printStackTrace()
            null
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }
}
