// Stand-in for the Play Billing library (not served by any registry): billing answers unpaid.
package com.android.billingclient.api;

public class Purchase {
    public <T> T ʳˋˑ() { return null; }
    public Object ʾˁʴ;
    public String ʲʴʾ() { return null; }
}
