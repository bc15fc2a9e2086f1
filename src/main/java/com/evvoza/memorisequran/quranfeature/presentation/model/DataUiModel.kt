/*
 * Holds naming, numbering and ayah-count fields plus a from tag, and implements Parcelable by
 * hand. writeToParcel writes the eight fields in a fixed order. The private constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together.
 */
package com.evvoza.memorisequran.quranfeature.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class DataUiModel(
    val englishName: String,
    val englishNameTranslation: String,
    val name: String,
    val number: Int,
    val numberOfAyahs: String,
    val revelationType: String,
    val numberOfAyahsInt: Int,
    val from: String
): Parcelable {
    companion object {
        /**
         * FROM_LIST and FROM_CARD are the string constants defined for from. The constructor does
         * not check that from holds one of them.
         */
        const val FROM_LIST = "list"
        const val FROM_CARD = "card"
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataUiModel> {
            override fun createFromParcel(parcel: Parcel) = DataUiModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DataUiModel>(size)
        }
    }

    /**
     * Any string read as null throws at its !! check. Reordering fields here without matching
     * writeToParcel would misread every later value.
     */
    private constructor(parcel: Parcel) : this(
        englishName = parcel.readString()!!,
        englishNameTranslation = parcel.readString()!!,
        name = parcel.readString()!!,
        number = parcel.readInt(),
        numberOfAyahs = parcel.readString()!!,
        revelationType = parcel.readString()!!,
        numberOfAyahsInt = parcel.readInt(),
        from = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(englishName)
        writeString(englishNameTranslation)
        writeString(name)
        writeInt(number)
        // numberOfAyahs and numberOfAyahsInt are stored separately, and nothing here keeps the two
        // in agreement.
        writeString(numberOfAyahs)
        writeString(revelationType)
        writeInt(numberOfAyahsInt)
        writeString(from)
    }
}
