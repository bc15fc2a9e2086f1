/*
 * Shows each received Integer as text in the fragment's tvCounter; the binding must be set when d
 * runs.
 */
package app.ayah;

import com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist.AyahFragment;

import app.binding.FragmentAyahBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AyahNumberBinder extends se.j_2 implements re.l {
    public final AyahFragment fragment;

    public AyahNumberBinder(AyahFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object value) {
        Integer playerNumber = (Integer) value;
        FragmentAyahBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // String.valueOf on a null Integer gives the text "null" rather than throwing.
        binding.tvCounter.setText(String.valueOf(playerNumber));
        return Unit.INSTANCE;
    }
}
