// Stand-in for Firebase Remote Config's update-listener registry (Firebase is not served).
package subscriptions;

public class SubscriptionRegistry {
    public java.util.Set<Object> listeners = new java.util.LinkedHashSet<>();
    public Object source;
    public Object executor;
}
