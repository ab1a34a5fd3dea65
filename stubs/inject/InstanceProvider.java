// Stand-in for Firebase internals (Firebase is not served): a dependency provider.
package inject;

public interface InstanceProvider {
    Object get();
}
