// The copied media3 code's names for media3 classes (served): the parsable buffer and the timestamp adjuster.
package app.media.common

typealias Buffer = androidx.media3.common.util.ParsableByteArray
typealias Stream = androidx.media3.common.util.TimestampAdjuster
