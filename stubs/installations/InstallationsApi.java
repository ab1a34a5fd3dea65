// Stand-in for the Firebase Installations API (Firebase is not served).
package installations;

public class InstallationsApi {
}
