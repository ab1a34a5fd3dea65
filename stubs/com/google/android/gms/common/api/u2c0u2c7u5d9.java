// Stand-in for Play services' internal connection manager of an API client (an R8-merged internal): never connects.
package com.google.android.gms.common.api;

public class u2c0u2c7u5d9 {
    public void ʼˊʲ() {
    }

    public void יˉˁ(int cause) {
    }
}
