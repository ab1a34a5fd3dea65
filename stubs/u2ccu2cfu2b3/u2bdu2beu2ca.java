// Stand-in for Firebase Remote Config internals (R8-merged into the app), which no registry serves: the app's defaults apply.
package u2ccu2cfu2b3;

/** A config-update listener registration. */
public class u2bdu2beu2ca {
    public Object ˡˏˎ;
    public Object ˌˇˑ;
}
