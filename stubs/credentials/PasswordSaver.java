// Stand-in for the Play services Identity credential saving client (not served).
package credentials;

public class PasswordSaver {
}
