// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2c1u1427u2c0;

/** A target's data. */
public class u2beu2e1u2c0 {
    public final Object ʳˋˑ;
    public final Object ʲʴʾ;
    public final Object ʾˁʴ;
    public final Object ᵔʻˏ;
    public final Object ˆיʾ;
    public final Object ʲˇʴ;

    public u2beu2e1u2c0(Object target, Object targetId, Object sequenceNumber, Object purpose, Object snapshotVersion, Object lastLimboFreeSnapshotVersion, Object resumeToken, Object expectedCount) {
        this.ʳˋˑ = target;
        this.ʲʴʾ = targetId;
        this.ʾˁʴ = sequenceNumber;
        this.ᵔʻˏ = purpose;
        this.ˆיʾ = snapshotVersion;
        this.ʲˇʴ = resumeToken;
    }

    public u2beu2e1u2c0 ʲʴʾ(long sequenceNumber) {
        return this;
    }

    public u2beu2e1u2c0 ʳˋˑ(com.google.protobuf.u2c1u2cbu2bc resumeToken, u2b3u2b9.u2e1u2b9u2bd snapshotVersion) {
        return this;
    }
}
