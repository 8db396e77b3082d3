/*
 * Describes a photo size and cropping choice and renders them as a compact parameter string.
 * Builder collects the settings, and build passes them to the constructor, whose init rejects a
 * non-medium geometry with neither width nor height. parameterString is "m" for medium; otherwise
 * it is the width, then "x" plus the height, then "c" for automatic cropping. equals and hashCode
 * compare all four settings.
 */
package com.lorderel.android.data.model

import android.util.Size
import android.util.SizeF

@Suppress("NON_EXPORTABLE_TYPE")
class KinuPhotoGeometry(private val isMedium: Boolean = false,
                        val width: Float?,
                        val height: Float?,
                        val croppingMode: CroppingMode = CroppingMode.NONE) {

    init {
        // Medium mode ignores width and height in parameterString, so only non-medium geometries
        // need a side.
        if (!isMedium && width == null && height == null) {
            throw RuntimeException("least one side(width, height) must be set")
        }
    }

    private fun getCroppingParameter(): String {
        return croppingMode.getParameterString()
    }

    private fun getHeightParameter(): String {
        return height?.let { "x${it.toInt()}" } ?: ""
    }

    private fun getWidthParameter(): String {
        return width?.toInt()?.toString() ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as KinuPhotoGeometry
        if (isMedium != other.isMedium) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (croppingMode != other.croppingMode) return false
        return true
    }

    val parameterString: String get() = when (isMedium) {
        true -> "m"
        // Sides are truncated to Int. Width 200.7, height 100 and AUTO give "200x100c"; height 100
        // alone gives "x100"; width 200 alone gives "200".
        false -> getWidthParameter() + getHeightParameter() + getCroppingParameter()
    }

    override fun hashCode(): Int {
        var result = isMedium.hashCode()
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + croppingMode.hashCode()
        return result
    }

    enum class CroppingMode {
        NONE,
        AUTO
        ;

        fun getParameterString(): String {
            return when (this@CroppingMode) {
                NONE -> ""
                AUTO -> "c"
            }
        }
    }

    /**
     * Each setter changes this builder and returns it, so calls chain and later calls overwrite
     * earlier ones. build throws if neither side was set and medium is off.
     */
    class Builder {
        private var isMedium: Boolean = false
        private var width: Float? = null
        private var height: Float? = null
        private var croppingMode: CroppingMode = CroppingMode.NONE

        fun build(): KinuPhotoGeometry = KinuPhotoGeometry(isMedium, width, height, croppingMode)

        fun croppingAuto(): Builder = croppingMode(CroppingMode.AUTO)

        fun croppingMode(v: CroppingMode): Builder = this.apply { croppingMode = v }

        fun croppingNone(): Builder = croppingMode(CroppingMode.NONE)

        fun height(v: Float?): Builder = this.apply { height = v }

        fun height(v: Int?): Builder = height(v?.toFloat())

        fun medium(v: Boolean): Builder = this.apply { isMedium = v }

        /**
         * Size carries Int sides, so this goes through the Int overloads, while the SizeF version
         * keeps fractional values.
         */
        fun size(size: Size): Builder = width(size.width).height(size.height)

        fun size(sizeF: SizeF): Builder = width(sizeF.width).height(sizeF.height)

        fun square(v: Float): Builder = width(v).height(v)

        fun square(v: Int): Builder = square(v.toFloat())

        fun width(v: Float?): Builder = this.apply { width = v }

        fun width(v: Int?): Builder = width(v?.toFloat())
    }
}
