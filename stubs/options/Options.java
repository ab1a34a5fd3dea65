// Stand-in for an SDK copy's option record (not served): one value.
package options;

public class Options {
    public Object value;
}
