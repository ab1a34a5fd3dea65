/*
 * Single-method callback through which an OaidInfo result is delivered.
 */
package app.oaid;

public interface ResultCallback {
    void onResult(OaidInfo oaidInfo);
}
