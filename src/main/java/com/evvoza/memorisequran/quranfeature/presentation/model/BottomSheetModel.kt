/*
 * Lets a list of AyahUiModel travel through a Parcel. The list size is written first, then each
 * item through AyahUiModel's own writeToParcel. Reading mirrors this by reading the count and then
 * decoding that many items.
 */
package com.evvoza.memorisequran.quranfeature.presentation.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class BottomSheetModel(
    val list: List<AyahUiModel>
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BottomSheetModel> {
            override fun createFromParcel(parcel: Parcel) = BottomSheetModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BottomSheetModel>(size)
        }
    }

    /**
     * Decodes exactly size items using AyahUiModel.CREATOR. A size of 0 gives an empty list.
     */
    private constructor(parcel: Parcel) : this(
        list = parcel.readInt().let { size ->
            ArrayList<AyahUiModel>(size).also { mutableList->
                for (index in 0 until size ){
                    mutableList.add(AyahUiModel.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This size prefix tells the reading constructor how many items follow.
        parcel.writeInt(list.size)
        list.forEach { ayahUiModel ->
            ayahUiModel.writeToParcel(parcel,flags)
        }
    }
}
