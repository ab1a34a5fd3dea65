// Stand-in for the gRPC internals that Firestore carries (R8-merged into the app), which no registry serves: no call is made.
package u2bbu2c1u2d1;

/** Firestore's gRPC call provider. */
public class u2beu2bbu2b3 {
    public static final Object ʲˇʴ = "x-goog-api-client";
    public static final String ˏʽˀ = "gl-java/";
    public static final Object ˏˆˉ = "google-cloud-resource-prefix";
    public static final Object ʽˇʾ = "x-goog-request-params";
    public String ˆיʾ;
    public u2bcu1427 ˊʾˌ;
}
