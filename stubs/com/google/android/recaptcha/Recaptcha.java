// Stand-in for the reCAPTCHA Enterprise SDK (not served by any registry): fetching a client fails as unavailable.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> fetchTaskClient(android.app.Application application, String siteKey) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is unavailable"));
    }
}
