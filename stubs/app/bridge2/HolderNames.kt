// The merged TypedHolder's names for served library classes (media3's PS extractor buffer and timestamp adjuster,
// event messages, audio attributes and offload support, Room queries): aliases and extension members over the real ones.
package app.bridge2

import androidx.media3.common.AudioAttributes
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.metadata.emsg.EventMessage

val ParsableByteArray.limit get() = limit()
fun ParsableByteArray.reserve(size: Int) = reset(size)
fun ParsableByteArray.writeBytes(bytes: ByteArray, size: Int) = reset(bytes, size)

fun TimestampAdjuster.convert(scr: Long) = adjustTsTimestamp(scr)

val EventMessage.name get() = schemeIdUri
val EventMessage.first get() = durationMs
val EventMessage.second get() = id
val EventMessage.body get() = messageData

fun AudioAttributes.attributes(): android.media.AudioAttributes = audioAttributesV21.audioAttributes
