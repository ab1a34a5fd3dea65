// Stand-in for a Firebase encoders registration (Firebase is not served).
package registration;

public class Registration {
    public final Object coder;
    public final Class<?> type;

    public Registration(Object coder, Class<?> type) {
        this.coder = coder;
        this.type = type;
    }
}
