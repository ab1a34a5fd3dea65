// Stand-in for Firebase Crashlytics' settings (Firebase is not served): the values are only held.
package settings;

public class SessionSpec {
    public final long expiresAtMillis;
    public final sampling.SampleSpec sessionData;
    public final Object featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SessionSpec(long expiresAtMillis, sampling.SampleSpec sessionData, Object featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
