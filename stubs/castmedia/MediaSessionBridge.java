// Stand-in for the Cast framework's media-session bridge (no registry serves Cast): nothing is cast.
package castmedia;

public class MediaSessionBridge {
    public Controller controller = new Controller();
    public Object target;

    public static class Controller {
        public void setEnabled(Object target, boolean enabled) {
        }
    }
}
