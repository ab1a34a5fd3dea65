// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a {
}
