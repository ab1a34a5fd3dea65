// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.ads;

public class VungleError {
}
