// Stand-in for the Google data transport runtime (not served by any registry): nothing is sent.
package com.google.android.datatransport.runtime.backends;

public class TransportBackendDiscovery {
}
