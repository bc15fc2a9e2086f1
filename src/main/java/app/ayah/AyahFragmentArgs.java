/*
 * Typed navigation arguments of the ayah screen, built from a Bundle by fromBundle. surahId is
 * optional and falls back to "1", while dataUiModel is required and must be non-null. equals and
 * hashCode both use the two fields, so two argument sets are equal only when model and id both
 * match.
 */
package app.ayah;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel;

import java.io.Serializable;

public final class AyahFragmentArgs implements NavArgs {
    public final DataUiModel dataUiModel;
    public final String surahId;

    public AyahFragmentArgs(DataUiModel dataUiModel, String surahId) {
        this.dataUiModel = dataUiModel;
        this.surahId = surahId;
    }

    /** The surah, as the ayah screen reads it. */
    public final DataUiModel getSurahUiModel() {
        return dataUiModel;
    }

    public static final AyahFragmentArgs fromBundle(Bundle bundle) {
        String surahId;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle unmarshal the app's DataUiModel class when it
        // is read.
        bundle.setClassLoader(AyahFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("surahId")) {
            surahId = bundle.getString("surahId");
            if (surahId == null) {
                throw new IllegalArgumentException("Argument \"surahId\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing key takes the default "1", whereas a key present with a null value is
            // rejected above.
            surahId = "1";
        }
        if (!bundle.containsKey("dataUiModel")) {
            throw new IllegalArgumentException("Required argument \"dataUiModel\" is missing and does not have an android:defaultValue");
        }
        // Checks the class, not the value: DataUiModel must be Parcelable or Serializable for a
        // bundle to hold it.
        if (!Parcelable.class.isAssignableFrom(DataUiModel.class) && !Serializable.class.isAssignableFrom(DataUiModel.class)) {
            throw new UnsupportedOperationException(DataUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // bundle.get returns an Object; a value of another type under this key throws
            // ClassCastException at this cast.
            DataUiModel dataUiModel = (DataUiModel) bundle.get("dataUiModel");
            if (dataUiModel == null) {
                throw new IllegalArgumentException("Argument \"dataUiModel\" is marked as non-null but was passed a null value.");
            } else {
                return new AyahFragmentArgs(dataUiModel, surahId);
            }
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder("AyahFragmentArgs(dataUiModel=").append(this.dataUiModel).append(", surahId=")
                .append(this.surahId).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AyahFragmentArgs)) {
            return false;
        }
        AyahFragmentArgs oTyped = (AyahFragmentArgs) o;
        return Intrinsics.areEqual(this.dataUiModel, oTyped.dataUiModel)
                && Intrinsics.areEqual(this.surahId, oTyped.surahId);
    }

    @Override
    public final int hashCode() {
        // Example: the result is dataUiModel.hashCode() * 31 + surahId.hashCode(), which relies on
        // both fields being non-null, as fromBundle ensures.
        int i = this.dataUiModel.hashCode() * 31;
        return this.surahId.hashCode() + i;
    }
}
