// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.config.component.common.express.operator;

public class u2bbu2cfu1d54 implements java.util.function.Function<Object, Object> {
    @Override public Object apply(Object key) { return null; }
}
