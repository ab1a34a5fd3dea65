// Stand-in for Play services' app set id exception (play-services-appset is not served).
package app.appset;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
