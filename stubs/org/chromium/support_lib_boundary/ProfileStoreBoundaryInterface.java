// Stand-in for the WebView support library boundary interfaces (androidx.webkit) (not served by any registry): no WebView features are offered.
package org.chromium.support_lib_boundary;

public class ProfileStoreBoundaryInterface {
}
