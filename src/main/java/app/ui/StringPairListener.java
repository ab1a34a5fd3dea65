/*
 * Callback interface that receives two strings together through onPair.
 */
package app.ui;

public interface StringPairListener {
    void onPair(String first, String second);
}
