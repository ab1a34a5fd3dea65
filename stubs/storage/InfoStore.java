// Stand-in for a Firebase measurement store (Firebase is not served).
package storage;

public class InfoStore {
}
