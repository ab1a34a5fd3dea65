package app.settings.list;

public final class OptionItem {

    public final long code;
    public final String prefKey;
    public final int group;
    /**
     * Left null by the three-argument constructor; it is the only field that can be changed after
     * construction.
     */
    public String label;

    public OptionItem(long code, String prefKey, int group) {
        this.code = code;
        this.prefKey = prefKey;
        this.group = group;
    }

    public OptionItem(long code, String prefKey, String label, int group) {
        this.code = code;
        this.prefKey = prefKey;
        this.label = label;
        this.group = group;
    }

}
