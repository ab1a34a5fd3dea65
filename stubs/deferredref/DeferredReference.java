// Stand-in for a Firebase deferred component reference (Firebase is not served).
package deferredref;

public class DeferredReference {
    public final java.util.concurrent.atomic.AtomicReference<Object> value = new java.util.concurrent.atomic.AtomicReference<>();
}
