// Stand-in for the renamed query encoder (URL-safe Base64 without padding) the merged
// app.holder.TaggedHolder uses for request paths.
package app.encoding

class Encoder {
    fun encode(bytes: ByteArray): String =
        android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP)

    companion object {
        @JvmField
        val shared = Encoder()
    }
}
