// Stand-in for the App Set ID API's options (Play services' App Set is not served).
package app.bridge2;

public class AppSetOptions {
}
