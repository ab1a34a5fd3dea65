// Stand-in for a Firebase heartbeat internal that the app's copies in app.heartbeat use (Firebase is not served). (Firebase's inject Provider).
package inject;

public interface Dependency {
    Object get();
}
