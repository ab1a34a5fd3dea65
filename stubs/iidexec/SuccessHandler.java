// Stand-in for Firebase Instance ID's success listener (Firebase is not served): hands the token on.
package iidexec;

import com.google.android.gms.tasks.OnSuccessListener;

public class SuccessHandler implements OnSuccessListener<Object> {
    private final TokenCallback callback;

    public SuccessHandler(int kind, Object instanceId, TokenCallback callback, boolean flag) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        if (callback != null) {
            callback.onToken(String.valueOf(result));
        }
    }
}
