// Stand-in for an SDK copy's options owner (not served).
package provider;

public class OptionsHolder {
    public Object options;
}
