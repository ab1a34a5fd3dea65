// Stand-in for Google Sign-In's account loader (play-services-auth is not served): sign-in is unavailable.
package signin;

import loader.DataLoader;

public class AccountLoader extends DataLoader {
    public AccountLoader(Object activity, Object clients) {
    }
}
