// Stand-in for an R8-merged media3 internal class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state).
package androidx.media3.session;

public class u2bcu2b9u2c7 {
    /** The controller's remote user info: ʳˋˑ.ʳˋˑ is its implementation, whose ʳˋˑ is the controller's package name. */
    public final UserInfo ʳˋˑ = new UserInfo();

    public static final class UserInfo {
        public final UserInfoImpl ʳˋˑ = new UserInfoImpl();
    }

    public static final class UserInfoImpl {
        public String ʳˋˑ;
    }
}
