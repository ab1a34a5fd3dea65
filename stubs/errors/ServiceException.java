// Stand-in for Firebase's service exception (Firebase is not served).
package errors;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
