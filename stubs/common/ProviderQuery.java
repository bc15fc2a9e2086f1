// Stand-in for the phenotype config loader's query target: the content provider app.firebase.SettingsHolder.loadRows reads.
package common;

import android.content.ContentResolver;
import android.net.Uri;

public final class ProviderQuery {
    /** Column 0 is the key, column 1 the value. */
    public static final String[] PROJECTION = {"key", "value"};

    public ContentResolver resolver;
    public Uri uri;
}
