// Stand-in for UMP consent SDK internals (R8-merged into the app), which no registry serves: consent is not required.
package u2c7u2ccu2cb;

/** The consent information update's success listener. */
public interface u2c6u2b9u2b3 {
    void ʳˋˑ();
}
