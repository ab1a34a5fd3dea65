// Stand-in for Firebase components' instance holder (Firebase is not served).
package provision;

public class InstanceHolder {
    public Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
