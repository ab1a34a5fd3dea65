/*
 * Abstract MmkvStore subtype that adds nothing but a zero NO_VALUE constant.
 */
package app.playback;

import app.ui2.MmkvStore;

public abstract class MmkvStoreBase extends MmkvStore {

    public static final int NO_VALUE = 0;
}
