// Stand-in for Dagger's Factory as the Firebase SDK copies use it (Firebase is not served): builds a value.
package app.inject;

public interface ValueFactory extends ValueProvider {
}
