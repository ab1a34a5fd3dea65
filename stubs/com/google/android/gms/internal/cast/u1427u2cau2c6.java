// Stand-in for the Cast framework's options (no registry serves Cast).
package com.google.android.gms.internal.cast;

public class u1427u2cau2c6 {
}
