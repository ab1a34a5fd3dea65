// The merged MultiDelegate's obfuscated names for members of served classes (androidx.core insets, NestedScrollView,
// WorkManager's database and preference DAO): extension members mapped onto the real ones.
package app.wrapper2

import android.widget.OverScroller
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao
import store.KeyValueEntry

@Suppress("DEPRECATION") fun WindowInsetsCompat.topInset() = systemWindowInsetTop
@Suppress("DEPRECATION") fun WindowInsetsCompat.leftInset() = systemWindowInsetLeft
@Suppress("DEPRECATION") fun WindowInsetsCompat.rightInset() = systemWindowInsetRight
@Suppress("DEPRECATION") fun WindowInsetsCompat.bottomInset() = systemWindowInsetBottom
@Suppress("DEPRECATION") fun WindowInsetsCompat.withInsets(left: Int, top: Int, right: Int, bottom: Int) = replaceSystemWindowInsets(left, top, right, bottom)

/** NestedScrollView's private mScroller. */
val NestedScrollView.ˌˇˑ: OverScroller
    get() = NestedScrollView::class.java.getDeclaredField("mScroller").apply { isAccessible = true }.get(this) as OverScroller

/** NestedScrollView's private getVerticalScrollFactorCompat(). */
val NestedScrollView.verticalScrollFactorCompat: Float
    get() = NestedScrollView::class.java.getDeclaredMethod("getVerticalScrollFactorCompat").apply { isAccessible = true }.invoke(this) as Float

fun NestedScrollView.ˏʽˀ(velocityY: Int) = fling(velocityY)

fun WorkDatabase.ʾˁʴ() = beginTransaction()
fun WorkDatabase.ʽʾˡ(): PreferenceDao = preferenceDao()
fun WorkDatabase.ˋˉᐧ() = setTransactionSuccessful()
fun WorkDatabase.ʹˀᐧ() = endTransaction()
fun PreferenceDao.ˋˑᵔ(key: String): Long? = getLongValue(key)
fun PreferenceDao.ʾיʻ(entry: KeyValueEntry) = insertPreference(Preference(entry.key, entry.value.toLong()))

// media3 Format's fields under the copied track-name code's names.
val androidx.media3.common.Format.ʽˀˏ get() = sampleMimeType
val androidx.media3.common.Format.ˏʽˀ get() = bitrate
val androidx.media3.common.Format.ˋˏʲ get() = channelCount
val androidx.media3.common.Format.ʳʹˉ get() = height
val androidx.media3.common.Format.ʾיʻ get() = width
val androidx.media3.common.Format.ʲʹ get() = codecs
val androidx.media3.common.Format.ˆˇˏ get() = sampleRate
val androidx.media3.common.Format.ᵔʻˏ get() = language
val androidx.media3.common.Format.ʲʴʾ get() = java.util.Objects.toString(label, null) // platform-typed, as the copy reads it
val androidx.media3.common.Format.ˊʾˌ get() = roleFlags
