// The copied Gson constructor lookup's failing constructor: every construct() throws with the stored message.
package reflection;

public final class FailingFactory implements com.google.gson.internal.ObjectConstructor<Object> {
    private final String message;

    public FailingFactory(String message) {
        this.message = message;
    }

    @Override
    public Object construct() {
        throw new com.google.gson.JsonIOException(message);
    }
}
