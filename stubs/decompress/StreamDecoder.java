// Stand-in for the LZMA decoder state the merged length coder reads (xz's decoder internals are package-private).
package decompress;

public class StreamDecoder {
    public RangeDecoder rangeDecoder;

    /** The range decoder's bit and bit-tree decoding. */
    public abstract static class RangeDecoder {
        public abstract int ᵔʻˏ(short[] probabilities, int index);

        public abstract int ˆיʾ(short[] probabilities);
    }
}
