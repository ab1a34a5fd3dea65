// Stand-in for a Firebase Sessions call context (Firebase is not served).
package app.call;

public class CallContext {
}
