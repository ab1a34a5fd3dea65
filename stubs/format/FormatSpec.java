// Stand-in for an SDK's format description (the SDK is not served).
package format;

public class FormatSpec {
}
