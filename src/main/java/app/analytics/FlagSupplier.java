/*
 * Supplies one of three boolean flags, chosen by an integer index, wherever a ValueSupplier is
 * expected. The shared FIRST, SECOND and THIRD instances fix the index at 0, 1 and 2. get()
 * switches on that index and reads the matching library flag holder on every call, so each result
 * reflects the holder's value at that moment.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.u1427u2bcu2c9;
import com.google.android.gms.internal.measurement.u1427u2c1u2bc;
import com.google.android.gms.internal.measurement.u2b2u2c7u2ce;
import com.google.android.gms.internal.measurement.u2b3u2ceu2ca;
import com.google.android.gms.internal.measurement.u2bbu2ccu2c6;
import com.google.android.gms.internal.measurement.u2c6u2c0u2c1;
import com.google.android.gms.internal.measurement.u2c8u2c7u2ce;
import com.google.android.gms.internal.measurement.u2c8u2cau5d9;
import com.google.android.gms.internal.measurement.u2e1u2c8u2bd;

import java.util.List;

public final class FlagSupplier implements ValueSupplier {
    public final int index;

    public static final FlagSupplier FIRST = new FlagSupplier(0);
    public static final FlagSupplier SECOND = new FlagSupplier(1);
    public static final FlagSupplier THIRD = new FlagSupplier(2);

    public FlagSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        // Any index other than 0 or 1, negative ones included, falls to the default branch and
        // reads the third flag.
        switch (index) {
            case 0:
                List list = PlaylistAdapter.playlist;
                u2b2u2c7u2ce settings = (u2b2u2c7u2ce) u2c6u2c0u2c1.ᵔיʾ.ᐧʻˁ.ᐧʻˁ;
                return (Boolean) u1427u2c1u2bc.ʳˋˑ.get();
            case 1:
                u1427u2bcu2c9 flags = (u1427u2bcu2c9) u2e1u2c8u2bd.ᵔיʾ.ᐧʻˁ.ᐧʻˁ;
                // Unboxing into a primitive throws NullPointerException if the holder yields null,
                // while case 0 returns the cast object directly.
                boolean notice = (Boolean) u2bbu2ccu2c6.ʳˋˑ.get();
                return new Boolean(notice);
            default:
                u2b3u2ceu2ca config = (u2b3u2ceu2ca) u2c8u2cau5d9.ᵔיʾ.ᐧʻˁ.ᐧʻˁ;
                boolean metadata = (Boolean) u2c8u2c7u2ce.ʳˋˑ.get();
                return new Boolean(metadata);
        }
    }
}
