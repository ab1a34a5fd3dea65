package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.fenvivan.fenvivan.MainActivity;

import java.util.HashMap;
import java.util.List;

import app.billing.AccountDevice;
import app.billing.PremiumLicense;
import app.remote.RemoteSnapshot;
import functions.CloudFunctionConfig;
import installations.InstallationsClient;

/**
 * The licence check of a signed-in user, started by MultiTaskCallback once the user is reloaded.
 * Kind 5 reads the user's stored licence (the users/{uid} document; target MainActivity, argument
 * the Cloud Functions instance); kind 6 takes the licence server's answer (argument the licence);
 * kind 7 compares this installation with the licence's devices (argument the device list). The
 * same check stands in the R8-merged app.channel.build.TaskCallback (onSuccess, kinds 6 and 7).
 */
public final class SuccessHandler implements OnSuccessListener<Object>, OnCompleteListener<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SuccessHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onSuccess(Object result) {
        MainActivity activity = (MainActivity) target;
        CloudFunctionConfig functions = (CloudFunctionConfig) argument;
        if (activity.isFinishing()) {
            return;
        }
        // Manual premium is checked against the device list. Otherwise a stored purchase token is
        // sent to verifyPurchase, and a null licence or empty token fails at once.
        PremiumLicense license = ((RemoteSnapshot) result).toObject(PremiumLicense.class);
        if (license != null && license.isManualPremium()) {
            checkDevices(activity, license.getDevices());
        } else if (license != null && license.getPurchaseToken() != null && !license.getPurchaseToken().isEmpty()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("isPremiumInDb", true);
            map.put("orderId", license.getOrderId());
            map.put("purchaseToken", license.getPurchaseToken());
            map.put("packageName", license.getPackageName());
            map.put("productId", license.getProductId());
            functions.callable("verifyPurchase").call(map)
                    .continueWith(task -> (Object) task.getResult())
                    .addOnCompleteListener(new SuccessHandler(6, activity, license));
        } else {
            activity.onPremiumCheckFailed();
        }
    }

    @Override
    public void onComplete(Task<Object> task) {
        MainActivity activity = (MainActivity) target;
        // When the activity is finishing or the task failed, neither outcome callback runs.
        if (activity.isFinishing() || !task.isSuccessful()) {
            return;
        }
        if (kind == 6) {
            // Only the exact answer "FAIL" ends the check here; any other goes on to the devices.
            if ("FAIL".equals(task.getResult())) {
                activity.onPremiumCheckFailed();
            } else {
                checkDevices(activity, ((PremiumLicense) argument).getDevices());
            }
            return;
        }
        // Kind 7: the first device whose uuid is this installation's id verifies; none fails.
        for (AccountDevice device : (List<AccountDevice>) argument) {
            if (device.getUuid().equals(task.getResult())) {
                activity.onPremiumVerified();
                return;
            }
        }
        activity.onPremiumCheckFailed();
    }

    private static void checkDevices(MainActivity activity, List<AccountDevice> devices) {
        if (devices != null && !devices.isEmpty()) {
            new InstallationsClient().getId().addOnCompleteListener(new SuccessHandler(7, activity, devices));
        } else {
            activity.onPremiumCheckFailed();
        }
    }
}
