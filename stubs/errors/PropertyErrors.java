// Stand-in for a copied SDK's builder error helper (not served): the message followed by the missing properties.
package errors;

public final class PropertyErrors {
    private PropertyErrors() {
    }

    public static String buildMessage(StringBuilder missing, String message) {
        return message + missing;
    }
}
