package app.ui2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.app.auth.AuthListener;

import app.account.UserRepository;
import app.billing.BillingManager;
import app.feature.check.MultiTaskCallback;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.util.DeviceUtils;

import java.util.logging.Logger;

// Reacts to auth state changes for MainActivity
public final class AuthStateHandler implements AuthListener {
    public final MainActivity activity;
    public final FirebaseFirestore firestore;
    public final UserRepository userRepository;
    public final FirebaseAuth auth;

    public AuthStateHandler(MainActivity activity, FirebaseFirestore firestore, UserRepository userRepository, FirebaseAuth auth) {
        this.activity = activity;
        this.firestore = firestore;
        this.userRepository = userRepository;
        this.auth = auth;
    }

    /**
     * Runs only while the activity is alive. A signed-in user continues in MultiTaskCallback.
     * With no user, any nonzero availability result shows the login prompt, while zero
     * registers the activity for billing updates.
     */
    @Override
    public void onAuthChanged(FirebaseAuth firebaseAuth) {
        Logger logger = MainActivity.logger;
        MainActivity activity = this.activity;
        if (!activity.isFinishing()) {
            FirebaseUser user = firebaseAuth.ˊʾˌ;
            if (user != null) {
                user.ˏʽˀ().addOnCompleteListener(new MultiTaskCallback(activity, firestore, userRepository, user));
            } else {
                Logger deviceLogger = DeviceUtils.logger;
                int i = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(activity, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                if (i != 0) {
                    activity.showLoginPrompt();
                } else {
                    BillingManager.getInstance(activity.getApplication()).addListener(activity);
                }
            }

            // The activity's handler is removed from auth after the first callback, so this
            // work runs once per registration. A finishing activity skips the removal as well.
            AuthStateHandler handler = activity.authHandler;
            auth.ʾˁʴ.remove(handler);
        }
    }
}
