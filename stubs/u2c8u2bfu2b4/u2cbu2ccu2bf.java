// Stand-in for Firebase Remote Config internals (R8-merged into the app), which no registry serves: the app's defaults apply.
package u2c8u2bfu2b4;

/** A config container. */
public class u2cbu2ccu2bf {
    public Object ʾˁʴ;
}
