// Stand-in for Firebase Instance ID internals (R8-merged into the app), which no registry serves: no token exists.
package u2b3u2c9u2bc;

/** The instance-id component holding FirebaseInstanceId. */
public class u2cau2cfu2be implements u2c1u2b4u2c7.u2c7u2cau2b3 {
    public com.google.firebase.iid.FirebaseInstanceId ʳˋˑ;
}
