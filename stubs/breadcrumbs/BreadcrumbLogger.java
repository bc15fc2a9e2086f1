// Stand-in for the crash reporter's breadcrumb handler that app.firebase.SettingsHolder.recordBreadcrumb writes to.
package breadcrumbs;

public interface BreadcrumbLogger {
    void log(String breadcrumb);
}
