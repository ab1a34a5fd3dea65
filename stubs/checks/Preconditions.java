// Stand-in for an R8-merged SDK precondition holder (the SDK is not served).
package checks;

public class Preconditions {
}
