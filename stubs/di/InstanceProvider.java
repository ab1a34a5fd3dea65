// Stand-in for a Firebase transport dependency provider (Firebase is not served).
package di;

public interface InstanceProvider {
    Object get();
}
