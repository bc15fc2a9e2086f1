// Hands on to NavHostFragment.findNavController (C), ViewModelKt.getViewModelScope (I) and ContextCompat.getDrawable (G).
package a9;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.CoroutineScope;

public final class a2_2 {
    // ---- Non-Compose members (issue 3): C, I, G ----

    public static u3.m_2 C(Fragment fragment) {
        return new u3.m_2(NavHostFragment.findNavController(fragment));
    }

    public static CoroutineScope I(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Drawable G(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    // ---- End of the non-Compose members ----
}
