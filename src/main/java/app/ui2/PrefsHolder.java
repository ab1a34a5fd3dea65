/*
 * Gives callers another set of static names for the MMKV stores held by MmkvStore.
 */
package app.ui2;

import com.tencent.mmkv.MMKV;


public final class PrefsHolder {
    // The MMKV stores under the names some callers use here; they are MmkvStore's stores.
    public static final MMKV mmkv = MmkvStore.mmkv;
    /**
     * Each field is read once when PrefsHolder is first initialized, so it keeps whatever
     * MmkvStore's field referenced then; a later reassignment in MmkvStore would not show here.
     */
    public static final MMKV settings = MmkvStore.settings;
    public static final MMKV storage = MmkvStore.storage;
    public static final MMKV defaultStore = MmkvStore.defaultStore;
    public static final MMKV prefs = MmkvStore.prefs;
    public static final MMKV store = MmkvStore.store;
    public static final MMKV instance = MmkvStore.instance;
    public static final MMKV preferences = MmkvStore.preferences;
    public static final MMKV mmkvStore = MmkvStore.mmkvStore;
    public static final MMKV entryStore = MmkvStore.entryStore;
    public static final MMKV customGroupNames = MmkvStore.customGroupNames;
    public static final MMKV customChannelNames = MmkvStore.customChannelNames;

}
