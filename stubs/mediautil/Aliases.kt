// The app's names for media3 classes (served): aliases, not copies.
package mediautil

typealias BufferConsumer = androidx.media3.container.ReorderingBufferQueue.OutputConsumer
typealias ParsableBuffer = androidx.media3.common.util.ParsableByteArray
