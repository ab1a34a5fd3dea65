// The copied media3 code's names for media3's AudioAttributes (served) and a bitmap request.
package app.media.core

typealias Caps = androidx.media3.common.AudioAttributes

class Request(val uri: android.net.Uri?)

object Enc {
    @JvmStatic fun encoding(mimeType: String?, codecs: String?): Int =
        if (mimeType == null) 0 else androidx.media3.common.MimeTypes.getEncoding(mimeType, codecs)
}
