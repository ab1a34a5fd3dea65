/*
 * Empty marker interface of the billing package; it declares no members of its own.
 */
package app.billing;

public interface BillingEvents {
}
