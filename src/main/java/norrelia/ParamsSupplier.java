/*
 * Builds a fresh RequestParams on each zzb call by asking three suppliers for their current values
 * and casting them to the types the constructor expects.
 */
package norrelia;

import com.google.android.gms.internal.ads.u2b4u2ceu2c1;
import com.google.android.gms.internal.ads.u2c9u2b3u2c8;
import com.google.android.gms.internal.ads.u2c9u2c1u2bc;
import com.google.android.gms.internal.ads.u2cfu1d54u2c1;

public final class ParamsSupplier implements u2b4u2ceu2c1 {

    public final u2c9u2c1u2bc firstSupplier;
    public final u2cfu1d54u2c1 secondSupplier;
    public final u2c9u2c1u2bc thirdSupplier;

    public ParamsSupplier(
            u2c9u2c1u2bc firstSupplier,
            u2c9u2c1u2bc secondSupplier,
            u2c9u2c1u2bc thirdSupplier) {
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
        this.thirdSupplier = thirdSupplier;
    }

    @Override
    public final Object zzb() {
        // Suppliers are queried once per call, in field order, and a value of the wrong type fails
        // with ClassCastException.
        return new RequestParams(
                (u2c9u2b3u2c8) this.firstSupplier.zzb(),
                (RequestContext) this.secondSupplier.zzb(),
                (String) this.thirdSupplier.zzb()
        );
    }
}
