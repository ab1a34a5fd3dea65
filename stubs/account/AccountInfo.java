// Stand-in for Compose UI's AndroidComposeView (Compose is not in the build).
package account;

public class AccountInfo {
}
