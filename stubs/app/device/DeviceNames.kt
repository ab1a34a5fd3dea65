// The merged AccountManager's names for members of served classes (Play services WebImage, Room, OkHttp's header
// builder, media3 manifests): extension members mapped onto the real ones.
package app.device

import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.offline.FilterableManifest
import androidx.room.RoomDatabase
import com.google.android.gms.common.images.WebImage
import okhttp3.Headers

val WebImage.ᵔיʾ get() = url

fun RoomDatabase.assertNotSuspending() = assertNotSuspendingTransaction()

/** OkHttp's internal namesAndValues list of a header builder. */
@Suppress("UNCHECKED_CAST")
val Headers.Builder.namesAndValues: MutableList<String>
    get() = Headers.Builder::class.java.getMethod("getNamesAndValues\$okhttp").invoke(this) as MutableList<String>

/** A filtered copy of the manifest holding only the given stream keys. */
fun FilterableManifest<Any?>.copy(keys: List<*>): Any? = copy(keys.filterIsInstance<StreamKey>())
