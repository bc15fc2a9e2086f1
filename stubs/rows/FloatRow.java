// Stand-in for a row of boxed floats that app.firebase.SettingsHolder (kind 2) reads and writes.
package rows;

public final class FloatRow {
    public Object data;

    /** The second argument is unused. */
    public FloatRow(int length, int unused) {
        this.data = new Float[length];
    }
}
