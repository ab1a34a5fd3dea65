// Stand-in for Google Sign-In's loader callbacks (play-services-auth is not served).
package loading;

import loader.DataLoader;

public interface LoaderCallback {
    DataLoader createLoader();

    void onLoaderReset();
}
