// Stand-in for Firebase internals (Firebase is not served): a wrapped value.
package wrappers;

public class ObjectWrapper {
    public Object value;
}
