// Stand-in for an SDK-copied view pair (its package's copy exists nowhere).
package binding;

public class BindingHolder {
    public Object second;
}
