/*
 * Carries a named download area across Android Parcels, flattening nested rings of coordinate
 * points into counts and double arrays and rebuilding the same nesting on read.
 */
package com.tallafen.app.data.model.bean.map

import android.os.Parcel
import android.os.Parcelable

/**
 * 下载区域：name 为区域名，coordinates 为多个外环，每个点为 [经度, 纬度]
 */
data class DownloadMapBean(
    var name: String = "",
    var coordinates: ArrayList<ArrayList<Array<Double>>> = arrayListOf()
) : Parcelable {

    /**
     * Writes the name, then the ring count, then for each ring its point count and each point as a
     * double array; one ring of 3 points gives 1, 3 and three arrays.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(coordinates.size)
        for (ring in coordinates) {
            dest.writeInt(ring.size)
            for (point in ring) {
                dest.writeDoubleArray(point.toDoubleArray())
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DownloadMapBean> {
        override fun createFromParcel(source: Parcel): DownloadMapBean {
            val name = source.readString() ?: ""
            val coordinates = ArrayList<ArrayList<Array<Double>>>()
            // Reads in exactly the write order, so the two methods must change together.
            repeat(source.readInt()) {
                val ring = ArrayList<Array<Double>>()
                repeat(source.readInt()) {
                    ring.add(source.createDoubleArray()!!.toTypedArray())
                }
                coordinates.add(ring)
            }
            return DownloadMapBean(name, coordinates)
        }

        override fun newArray(size: Int): Array<DownloadMapBean?> = arrayOfNulls(size)
    }
}
