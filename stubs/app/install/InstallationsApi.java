// Stand-in for the Firebase Installations API type (Firebase is not served).
package app.install;

public interface InstallationsApi {
}
