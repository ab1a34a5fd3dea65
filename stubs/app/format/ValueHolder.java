// Stand-in for a value entry of Guava's MoreObjects.ToStringHelper.
package app.format;

public class ValueHolder {
    public final int kind;
    public ValueHolder next;
    public Object value;

    public ValueHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
