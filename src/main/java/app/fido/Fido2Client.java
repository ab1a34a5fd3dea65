/*
 * Subclass of u2bdu2beu2ca with one static API descriptor, built once when the class loads from
 * the name "Fido.FIDO2_API", a u2c6u2b9u2bc(8) and a new u2cbu2c1u2bb key. The constructor passes
 * its five arguments unchanged to the superclass, so callers choose which api value to supply.
 */
package app.fido;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.common.api.u1d54u2c8u2c9;
import com.google.android.gms.common.api.u2bbu2cfu1d54;
import com.google.android.gms.common.api.u2bdu2beu2ca;
import com.google.android.gms.common.api.u2cbu2c1u2bb;
import com.google.android.gms.internal.cast.u2c6u2b9u2bc;
import com.google.android.gms.internal.firebase_auth_api.u1427u2ceu2cb;

public final class Fido2Client extends u2bdu2beu2ca {

    public static final u1427u2ceu2cb API;

    static {
        u2cbu2c1u2bb clientKey = new u2cbu2c1u2bb();
        API = new u1427u2ceu2cb("Fido.FIDO2_API", new u2c6u2b9u2bc(8), clientKey);
    }

    public Fido2Client(
            Context context,
            HiddenActivity activity,
            u1427u2ceu2cb api,
            u2bbu2cfu1d54 options,
            u1d54u2c8u2c9 factory
    ) {
        super(context, activity, api, options, factory);
    }
}
