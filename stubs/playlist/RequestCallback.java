// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (the HLS playlist tracker's request callback).
package playlist;

public class RequestCallback {
    public Parent parent = new Parent();

    public static class Parent {
        public Object value;
    }
}
