// Stand-in for the Cast framework's context (no registry serves Cast): there is never a cast session.
package com.google.android.gms.internal.cast;

public class u2ccu2beu2c6 {
}
