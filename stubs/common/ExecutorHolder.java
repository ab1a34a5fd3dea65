// Stand-in for an SDK object holding its executor (the SDK is not served).
package common;

public class ExecutorHolder {
    public Object executor;
}
