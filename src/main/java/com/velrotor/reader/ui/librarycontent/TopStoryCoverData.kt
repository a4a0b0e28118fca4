/*
 * Carries a top story's cover data as a Parcelable so it can be passed between Android components.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them: string,
 * int, string, string, then the serializable image.
 */
package com.velrotor.reader.ui.librarycontent

import android.os.Parcel
import android.os.Parcelable
import com.velrotor.reader.base.model.Image

data class TopStoryCoverData(val customer: String, val catalog: Int, val refId: String, val title: String, val image: Image) : Parcelable {
    /**
     * Any null string read back becomes empty, so the non-null properties always receive a value.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readSerializable() as Image
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(customer)
        parcel?.writeInt(catalog)
        parcel?.writeString(refId)
        parcel?.writeString(title)
        parcel?.writeSerializable(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopStoryCoverData> = object : Parcelable.Creator<TopStoryCoverData> {
            override fun createFromParcel(source: Parcel): TopStoryCoverData = TopStoryCoverData(source)
            override fun newArray(size: Int): Array<TopStoryCoverData?> = arrayOfNulls(size)
        }
    }
}
