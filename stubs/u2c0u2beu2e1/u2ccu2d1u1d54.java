// Stand-in for the player interface as the copied media3 notification receiver calls it (obfuscated media3 Player):
// command check and the transport controls.
package u2c0u2beu2e1;

public interface u2ccu2d1u1d54 {
    boolean ˎʼˑ(int command);

    void ˈˑˋ();

    void ʲʾʻ();

    void יʻˏ();

    void ᐧˇᵔ();

    void stop();

    void ᵔʻˏ();

    void play();

    void pause();
}
