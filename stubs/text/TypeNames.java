// The copied Firestore code's description of a value-type case.
package text;

public final class TypeNames {
    private TypeNames() {
    }

    public static String describe(Object typeCase) {
        return String.valueOf(typeCase);
    }
}
