// Adapter: hands on to androidx.collection.ArrayMap, the compact map app.firebase.SettingsHolder.loadRows fills.
package collections;

import androidx.collection.ArrayMap;

public final class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
