package androidx.media3.session;

/**
 * R8-merged holder: ˡˏˎ is its target and ᵔיʾ its int value. As the result of a Compose
 * persistent-map update (collect/), ˡˏˎ is the new node and ᵔיʾ the size change; as the player
 * notification's bitmap callback (app.ui2.PlayerArtworkTarget), ˡˏˎ is the notification manager
 * and ᵔיʾ the notification tag; kind 28 is the Mintegral banner listener of app.ads2.BannerAdController.
 */
public class u2bfu2b4u2d1 {
    public Object ˡˏˎ;
    public int ᵔיʾ;
    public final int kind;

    public u2bfu2b4u2d1(Object target, int value, int kind) {
        this.ˡˏˎ = target;
        this.ᵔיʾ = value;
        this.kind = kind;
    }

    /** Stores a bitmap under its key with its size (the image cache role of app.glue.bridge.ListenerBridge). */
    public void ˋˑᵔ(Object key, Object bitmap, Object extras, int size) {
        ˡˏˎ = bitmap;
        ᵔיʾ = size;
    }
}
