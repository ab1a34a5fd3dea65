// Stand-in for the saved-state handle's flow type (its implementation is internal to lifecycle-viewmodel-savedstate).
package flows;

public interface MutableValueFlow {
}
