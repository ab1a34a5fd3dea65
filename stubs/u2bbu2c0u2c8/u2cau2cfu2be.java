// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2bbu2c0u2c8;

/** A remote event. */
public class u2cau2cfu2be {
    public Object ᵔיʾ;
    public Object ˡˏˎ;
    public Object ˌˇˑ;
    public Object ᐧʿˡ;
    public Object ʴˡˎ;
}
