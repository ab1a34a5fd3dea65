// Stand-in for the Firebase components' qualified key (Firebase is not served).
package app.components;

public class ComponentKey {
}
