package util

/**
 * Ids read from arguments default to 0 when absent; the server's ids start at 1.
 */
object IdUtils {
    fun isInvalid(id: Int?): Boolean = id == null || id <= 0
}
