/*
 * Two-valued consent outcome, either GRANTED or DENIED.
 */
package app.consent;

public enum ConsentStatus2 {
    GRANTED,
    DENIED
}
