// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads.internal.load;

public class g {
}
