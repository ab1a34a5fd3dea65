package app.billing;

/** The page that a device's options dialog reports to (the account details page). */
public interface DetailsHost {
}
