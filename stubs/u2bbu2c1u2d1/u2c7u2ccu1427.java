// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2bbu2c1u2d1;

/** A target change. */
public class u2c7u2ccu1427 {
    public com.google.protobuf.u2c1u2cbu2bc ʳˋˑ;
    public u2cau2bcu2bf.u2cbu2c1u2bb ʾˁʴ;
    public u2cau2bcu2bf.u2cbu2c1u2bb ˆיʾ;
}
