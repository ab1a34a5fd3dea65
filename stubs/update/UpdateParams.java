// Stand-in for the Play Billing library's SubscriptionUpdateParams (not served by any registry).
package update;

public class UpdateParams {
    public UpdateParams(int mode) {
    }
}
