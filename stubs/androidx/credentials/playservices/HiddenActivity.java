// Stand-in for androidx.credentials' Play services hidden activity (androidx.credentials is not in the build).
package androidx.credentials.playservices;

public class HiddenActivity extends android.app.Activity {
}
