/*
 * Callback with one method, refresh(), for code that needs to ask its owner to refresh without
 * knowing the owner's type.
 */
package app.ayah;

public interface ReloadCallback {
    void refresh();
}
