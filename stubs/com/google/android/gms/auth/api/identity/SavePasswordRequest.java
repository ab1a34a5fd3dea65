// Stand-in for the Play services Identity API's password-save request (not served).
package com.google.android.gms.auth.api.identity;

public class SavePasswordRequest {
}
