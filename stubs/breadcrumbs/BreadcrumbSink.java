// Stand-in for the crash reporter's breadcrumb source that app.firebase.SettingsHolder implements.
package breadcrumbs;

public interface BreadcrumbSink {
    void setBreadcrumbSink(BreadcrumbLogger breadcrumbLogger);
}
