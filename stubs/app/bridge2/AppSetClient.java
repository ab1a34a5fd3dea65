// Stand-in for the App Set ID API's client (Play services' App Set is not served): it never connects.
package app.bridge2;

public class AppSetClient extends app.media.compat.ServiceClient {
}
