// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase measurement's flags; Firebase is not served).
package measurement;

public final class MeasurementFlags {
    public static final Flag backoffCodes = new Flag("");

    private MeasurementFlags() {
    }

    public static class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object get(Object unused) {
            return value;
        }
    }
}
