// Stand-ins for Compose UI's font loading types (Compose is not in the build) used by the merged CaptureLambda.
package app.fonts.callbacks

import android.graphics.Typeface

fun interface Factory {
    fun create(family: Any?, style: Int): Typeface
}

class FontHelper(val factory: Any?)

class Owner(val helper: FontHelper)

class Episode(val family: Any?, val style: Int)

class Value(val typeface: Any?, val cacheable: Boolean = true)
