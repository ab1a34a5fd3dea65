// Stand-in for the Google Mobile Ads SDK's service registry (the SDK is not served): errors are only logged.
package app.ads;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final runtime.Services.ErrorReporter errorReporter = new runtime.Services.ErrorReporter();
    public final Object clock = new Object();
}
