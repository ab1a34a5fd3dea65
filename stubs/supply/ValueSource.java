// Stand-in for a Firebase/datatransport dependency provider (not served by any registry).
package supply;

public interface ValueSource {
    Object get();
}
