// Stand-in for the Crashlytics report uploader copy (Firebase is not served).
package app.glue.reports;

public class ReportUploader {
    public ReportController controller;
}
