// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (a connection result: the session and player commands granted to a controller).
package androidx.media3.session;

public class u2c1u2cfu2bc {
    public final u2bfu2ccu2b3 ʳˋˑ;
    public final Object ʲʴʾ;

    /** Accepted with the default command sets (every player command, as media3's DEFAULT_PLAYER_COMMANDS). */
    public u2c1u2cfu2bc() {
        this(new u2bfu2ccu2b3(), new androidx.media3.common.Player.Commands.Builder().addAllCommands().build(), null, null);
    }

    public u2c1u2cfu2bc(u2bfu2ccu2b3 sessionCommands, Object playerCommands, Object customLayout, Object sessionExtras) {
        this.ʳˋˑ = sessionCommands;
        this.ʲʴʾ = playerCommands;
    }
}
