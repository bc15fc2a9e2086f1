// Hands on to androidx.datastore.core.DataMigration.
package f3;

import androidx.datastore.core.DataMigration;

public interface d_2<T> extends DataMigration<T> {
}
