// Stand-in for the Firebase Crashlytics breadcrumb source (Firebase is not served).
package breadcrumbs;

public interface LoggerSource {
    void setLogger(crashlog.EventLogger logger);
}
