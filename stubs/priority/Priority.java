// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firebase transport's priority; Firebase transport is not served).
package priority;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
