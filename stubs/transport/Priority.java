// Stand-in for Firebase transport's priority (Firebase transport is not served).
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
