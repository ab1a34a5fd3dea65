// Stand-ins for a copied SDK's pooled stream decoder (not served): a decoder buffer and the shared byte-array pool.
package stream

import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset

class StreamDecoder(val input: InputStream, val charset: Charset) {
    @JvmField val buffer: ByteBuffer = ByteBuffer.allocate(8192)
}

class BytePool {
    @JvmField var size = 0
    @JvmField val arrays = ArrayDeque<ByteArray>()
}

object BufferPools {
    @JvmField val pool = BytePool()
}

object PoolLimits {
    @JvmField val maxBytes = 65536
}
