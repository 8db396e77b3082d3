/*
 * Wraps a single HLS stream URL and parcels it as one string, so that Video can embed it inline in
 * its own parcel.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VideoUrls(
    val hls: String
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(hls)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<VideoUrls> {
    override fun createFromParcel(parcel: Parcel): VideoUrls {
      return VideoUrls(
          parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<VideoUrls?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VideoUrls> = Creator()
  }
}
