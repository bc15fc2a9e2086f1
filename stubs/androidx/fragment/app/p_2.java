// Hands on to androidx.fragment.app.Fragment: its real callbacks call the minified ones the app overrides.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

public abstract class p_2 extends Fragment {
    /** Stands for the private mCalled flag that the inlined super calls set; nothing reads it. */
    public boolean V;
    /** Mirrors the package-private mHost while attached. */
    public FragmentHostCallback<?> L;
    private LifecycleOwner viewOwner;
    private s0_2 viewOwnerWrapper;

    public p_2() {
    }

    public p_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** onViewCreated, without the Bundle. */
    public void Y(View view) {
    }

    /** onDestroy. */
    public void N() {
    }

    /** onDestroyView. */
    public void O() {
    }

    /** onAttach(Activity). */
    public void J(Activity activity) {
    }

    /** onAttach(Context). */
    public void K(Context context) {
        super.onAttach(context);
    }

    /** onGetLayoutInflater. */
    public LayoutInflater Q(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    /** getContext. */
    public Context v() {
        return super.getContext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        N();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        O();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        J(activity);
    }

    @Override
    public void onAttach(Context context) {
        L = mHost;
        K(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        L = null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return Q(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return v();
    }

    public final Resources A() {
        return getResources();
    }

    public final String B(int resId) {
        return getString(resId);
    }

    /** getViewLifecycleOwner, one wrapper per view lifecycle. */
    public final s0_2 C() {
        LifecycleOwner owner = getViewLifecycleOwner();
        if (owner != viewOwner) {
            viewOwner = owner;
            // Unless owner already is an s0_2, the wrapper is a separate object from what
            // Fragment.getViewLifecycleOwner returns; caching it per owner keeps one object for
            // one view lifecycle, since LiveData rejects the same observer added under two
            // different owners.
            viewOwnerWrapper = s0_2.of(owner);
        }
        return viewOwnerWrapper;
    }

    public final FragmentActivity c0() {
        return requireActivity();
    }

    public final Context d0() {
        return requireContext();
    }

    /** registerForActivityResult, with its arguments in the other order. */
    public final <I, O> o_2<I> b0(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new o_2<>(registerForActivityResult(contract, callback));
    }
}
