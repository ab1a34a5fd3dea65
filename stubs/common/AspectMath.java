// Stand-in for media3's Util.handlePlayButtonAction / handlePauseButtonAction as the copied receiver calls them.
package common;

public final class AspectMath {
    private AspectMath() {
    }

    public static void play(u2c0u2beu2e1.u2ccu2d1u1d54 player) {
        if (player.ˎʼˑ(1)) {
            player.play();
        }
    }

    public static void pause(u2c0u2beu2e1.u2ccu2d1u1d54 player) {
        if (player.ˎʼˑ(1)) {
            player.pause();
        }
    }
}
