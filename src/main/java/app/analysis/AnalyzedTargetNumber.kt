/*
 * Wraps an Int identifier for an analysis result, with a shared default.
 */
package app.analysis

/**
 * 解析結果を識別するための番号。
 */
data class AnalyzedTargetNumber(
    val value: Int
) {
    companion object {
        /**
         * Data class equality means any AnalyzedTargetNumber(1000) equals this default.
         */
        val default: AnalyzedTargetNumber = AnalyzedTargetNumber(1000)
    }
}
