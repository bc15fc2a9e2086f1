/*
 * Holds a navigation screen's arguments: one required, non-null BottomSheetModel stored under the
 * key "ayahUiModel". fromBundle checks and unpacks a Bundle into this holder, and equals and
 * hashCode both depend only on that model.
 */
package velrotro;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.evvoza.memorisequran.quranfeature.presentation.model.BottomSheetModel;

import java.io.Serializable;

public final class RoundedBottomSheetArgs implements NavArgs {
    public final BottomSheetModel ayahUiModel;

    @Override
    public final String toString() {
        return new StringBuilder("RoundedBottomSheetDialogFragmentArgs(ayahUiModel=").append(ayahUiModel).append(')').toString();
    }

    public RoundedBottomSheetArgs(BottomSheetModel ayahUiModel) {
        this.ayahUiModel = ayahUiModel;
    }

    public static final RoundedBottomSheetArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the bundle can rebuild the app's model class when it is
        // read below.
        bundle.setClassLoader(RoundedBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("ayahUiModel")) {
            throw new IllegalArgumentException("Required argument \"ayahUiModel\" is missing and does not have an android:defaultValue");
        }
        // The model type must be Parcelable or Serializable, because a bundle can carry it only in
        // one of those forms. Otherwise this throws even when the key is present.
        if (!Parcelable.class.isAssignableFrom(BottomSheetModel.class)
                && !Serializable.class.isAssignableFrom(BottomSheetModel.class)) {
            throw new UnsupportedOperationException(BottomSheetModel.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        BottomSheetModel model = (BottomSheetModel) bundle.get("ayahUiModel");
        // A key that is present but holds null is rejected separately from a key that is missing.
        if (model == null) {
            throw new IllegalArgumentException("Argument \"ayahUiModel\" is marked as non-null but was passed a null value.");
        }
        return new RoundedBottomSheetArgs(model);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoundedBottomSheetArgs)) {
            return false;
        }
        RoundedBottomSheetArgs other = (RoundedBottomSheetArgs) o;
        // Intrinsics.areEqual handles null and otherwise defers to the model's own equals, which
        // matches hashCode using only the model.
        if (!Intrinsics.areEqual(ayahUiModel, other.ayahUiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ayahUiModel.hashCode();
    }
}
