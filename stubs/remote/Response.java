// Stand-in for Cloud Functions for Firebase's callable result (not served by any registry): what a callable answered.
package remote;

public class Response {
    public Object data;
}
