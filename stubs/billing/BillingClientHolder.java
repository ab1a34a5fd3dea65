// Stand-in for Play Billing's client holder (no registry serves Play Billing): billing answers unpaid.
package billing;

public class BillingClientHolder {
    public Object client;
}
