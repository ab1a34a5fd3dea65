// Stand-in for an SDK's dependency holder (not served by any registry): one value.
package app.wrappers;

public class Holder {
    public Object value;
}
