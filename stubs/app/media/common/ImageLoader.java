// Stand-in for the copied media3 bitmap loader's interface as the merged TypedHolder names it.
package app.media.common;

import com.google.common.util.concurrent.ListenableFuture;

public interface ImageLoader {
    ListenableFuture<?> load(app.media.core.Request request);

    ListenableFuture<?> decode(byte[] bytes);
}
