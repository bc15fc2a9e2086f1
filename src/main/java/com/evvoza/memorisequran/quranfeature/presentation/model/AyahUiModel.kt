/*
 * Holds seven integer position fields and a text for one ayah, and implements Parcelable by hand.
 * writeToParcel writes the eight fields in a fixed order. CREATOR's createFromParcel passes the
 * Parcel to the private constructor, which reads them back in that same order.
 */
package com.evvoza.memorisequran.quranfeature.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class AyahUiModel(
    val hizbQuarter: Int,
    val juz: Int,
    val manzil: Int,
    val number: Int,
    val numberInSurah: Int,
    val page: Int,
    val ruku: Int,
    val text: String,
): Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AyahUiModel> {
            override fun createFromParcel(parcel: Parcel) = AyahUiModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AyahUiModel>(size)
        }
    }

    /**
     * Read order must mirror writeToParcel exactly. If the text is read as null, the !! check
     * throws.
     */
    private constructor(parcel: Parcel) : this(
        hizbQuarter = parcel.readInt(),
        juz = parcel.readInt(),
        manzil = parcel.readInt(),
        number = parcel.readInt(),
        numberInSurah = parcel.readInt(),
        page = parcel.readInt(),
        ruku = parcel.readInt(),
        text = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(hizbQuarter)
        writeInt(juz)
        writeInt(manzil)
        writeInt(number)
        writeInt(numberInSurah)
        writeInt(page)
        writeInt(ruku)
        writeString(text)
    }


}
