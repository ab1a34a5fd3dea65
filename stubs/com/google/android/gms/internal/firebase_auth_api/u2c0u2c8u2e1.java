// Stand-in for a Firebase Auth request interface (Firebase is not served): a request writes itself as JSON.
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;

public interface u2c0u2c8u2e1 {
    String zza() throws JSONException;
}
