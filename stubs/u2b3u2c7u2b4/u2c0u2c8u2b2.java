// Stand-in for R8-merged library internals whose library is not identified (only the members the merged androidx.media3.session.u2bcu2c6u2b4 calls).
package u2b3u2c7u2b4;

public interface u2c0u2c8u2b2 {
    void ˊʾˌ(Object key, u2ccu2b4u2be entry, u2cfu2cau2e1 options);
}
