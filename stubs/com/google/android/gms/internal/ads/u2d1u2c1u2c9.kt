// Stand-in for an R8-merged suspend lambda of a copied SDK (not served): a blocking send of one value to the captured block.
package com.google.android.gms.internal.ads

class u2d1u2c1u2c9(val first: Any?, val second: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = channels.ResultBox((first as channels.Block).collect(Unit))
}
