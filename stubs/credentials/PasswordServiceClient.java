// Stand-in for the Play services Identity credential-saving client (not served): no service is bound.
package credentials;

public class PasswordServiceClient extends compat.ServiceClient {
}
