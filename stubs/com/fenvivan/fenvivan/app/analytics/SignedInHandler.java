// Stand-in for an analytics SDK copy's sort-key function (the SDK and the class exist nowhere): the key is the value itself.
package com.fenvivan.fenvivan.app.analytics;

import java.util.function.Function;

public final class SignedInHandler {
    public static final Function sortKey = Function.identity();
}
