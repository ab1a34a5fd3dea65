// Stand-in for Google Sign-In's loader (play-services-auth is not served): it loads nothing.
package loader;

public class DataLoader {
}
