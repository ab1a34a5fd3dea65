/*
 * Ignores its constructor argument and always passes 5 to FragmentHost.
 */
package app.state;

import app.host.FragmentHost;

public final class AccountInfo extends FragmentHost {

    public AccountInfo(final Object object){
        super(5);
    }

}
