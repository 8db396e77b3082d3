/*
 * Serializes a video record, including its nested photo and video URL objects, to and from an
 * Android Parcel. writeToParcel writes the fields in a fixed order and Creator.createFromParcel
 * reads them back in that same order, so the two must be changed together.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Video(
    val created_at: String,
    val id: Int,
    val photo_saved_at: String,
    val photo_urls: PhotoUrls,
    val updated_at: String,
    val video_urls: VideoUrls,
    val youber_uuid: String
) : Parcelable {

  /**
   * The write order here must match the read order in createFromParcel. The nested URL objects are
   * written inline instead of as separate parcelables.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(created_at)
    parcel.writeInt(id)
    parcel.writeString(photo_saved_at)
    photo_urls.writeToParcel(parcel, flags)
    parcel.writeString(updated_at)
    video_urls.writeToParcel(parcel, flags)
    parcel.writeString(youber_uuid)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<Video> {
    override fun createFromParcel(parcel: Parcel): Video {
      // PhotoUrls is rebuilt through the parcelize creator lookup, while VideoUrls uses its own
      // CREATOR.
      return Video(
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString()!!,
          parcelableCreator<PhotoUrls>().createFromParcel(parcel),
          parcel.readString()!!,
          VideoUrls.CREATOR.createFromParcel(parcel),
          parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<Video?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Video> = Creator()
  }
}
