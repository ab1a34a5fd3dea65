// Stand-in for Firebase Instance ID's token callback (Firebase is not served).
package iidexec;

public interface TokenCallback {
    void onToken(String token);
}
