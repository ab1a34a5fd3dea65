// Stand-in for a Firebase transport payload encoding (Firebase transport is not served).
package transportapi;

public class PayloadEncoding {
}
