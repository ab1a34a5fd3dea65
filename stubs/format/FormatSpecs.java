// Stand-in for an SDK's format helper (the SDK is not served).
package format;

public final class FormatSpecs {
    private FormatSpecs() {
    }

    public static FormatSpec copyOf(FormatSpec spec) {
        return spec;
    }
}
