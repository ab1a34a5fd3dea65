// Stand-in for kotlin-stdlib's TransformingSequence (internal to the stdlib): a source sequence and its transform.
package sequences

class TransformSequence(@JvmField val source: Sequence<Any?>, @JvmField val transform: (Any?) -> Any?)
