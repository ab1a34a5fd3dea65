// Stand-in for the reCAPTCHA Enterprise SDK (not served by any registry): no client is ever created.
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
}
