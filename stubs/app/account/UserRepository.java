// Stand-in for the Firebase Cloud Functions SDK's instance (not served), under the name MainActivity's auth listener uses.
package app.account;

public class UserRepository extends functions.CloudFunctionConfig {
    private static final UserRepository INSTANCE = new UserRepository();

    public static UserRepository getInstance() {
        return INSTANCE;
    }
}
