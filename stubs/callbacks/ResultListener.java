// Stand-in for the UMP consent SDK (not served by any registry): consent is not required and no consent form is available.
package callbacks;

/** Hears that the consent information is up to date. */
public interface ResultListener {
    void onResult();
}
