// Stand-in for Huawei's privacy URL consumer (Huawei is not served).
package app.privacy;

import java.util.List;

public interface UrlListConsumer {
    void accept(List<String> urls);
}
