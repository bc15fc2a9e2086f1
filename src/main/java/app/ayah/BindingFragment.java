package app.ayah;

import androidx.fragment.app.p_2;

import app.binding.FragmentAyahBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * AyahFragment's base: the view binding as the handlers in this package read it, a field that holds
 * the binding while the view exists and null otherwise. It is the screen's Hilt entry point, which
 * gives AyahFragment its view models.
 */
@AndroidEntryPoint(p_2.class)
public abstract class BindingFragment extends Hilt_BindingFragment {
    public FragmentAyahBinding binding;

    public BindingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
