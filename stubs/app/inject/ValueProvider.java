// Stand-in for Dagger's Provider as the Firebase SDK copies use it (Firebase is not served): gives a value.
package app.inject;

public interface ValueProvider {
    Object get();
}
