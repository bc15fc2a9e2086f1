package base;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The app's activity base: a Hilt entry point, so that the Hilt fragments it hosts can be injected.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public abstract class BaseActivity extends Hilt_BaseActivity {
}
