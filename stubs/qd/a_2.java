// Hands on to dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled.
package qd;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
