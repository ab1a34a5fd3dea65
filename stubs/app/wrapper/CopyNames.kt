// Names of private members of the served libraries that the merged app.wrapper.ValueWrapper's copies read
// (material's AppBarLayout and SwipeDismissBehavior, androidx.media's MediaMetadataCompat), mapped onto the served classes' own members.
package app.wrapper

import android.graphics.drawable.Drawable
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior

private fun declared(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** AppBarLayout.lastInsets. */
var AppBarLayout.יˉˁ: WindowInsetsCompat?
    get() = declared(AppBarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?
    set(value) = declared(AppBarLayout::class.java, "lastInsets").set(this, value)

/** AppBarLayout.statusBarForeground. */
val AppBarLayout.ʲʾʻ: Drawable?
    get() = declared(AppBarLayout::class.java, "statusBarForeground").get(this) as Drawable?

/** AppBarLayout.getTopInset(). */
fun AppBarLayout.getTopInset(): Int =
    AppBarLayout::class.java.getDeclaredMethod("getTopInset").apply { isAccessible = true }.invoke(this) as Int

/** SwipeDismissBehavior.canSwipeDismissView(view). */
fun SwipeDismissBehavior<*>.ʳʹˉ(view: View): Boolean = canSwipeDismissView(view)

/** SwipeDismissBehavior.swipeDirection. */
val SwipeDismissBehavior<*>.ˌˇˑ: Int
    get() = declared(SwipeDismissBehavior::class.java, "swipeDirection").getInt(this)

/** MediaMetadataCompat.mBundle (its bundle). */
val MediaMetadataCompat.ᐧʻˁ: android.os.Bundle
    get() = bundle

/** MediaMetadataCompat.METADATA_KEYS_TYPE: the value type of each known key. */
@Suppress("UNCHECKED_CAST")
val metadataKeyTypes: Map<String, Int>
    get() = declared(MediaMetadataCompat::class.java, "METADATA_KEYS_TYPE").get(null) as Map<String, Int>
