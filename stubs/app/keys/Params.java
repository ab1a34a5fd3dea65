// Stand-in for a Tink HPKE key pair copied into the Firebase Auth SDK (not served): private and public parts.
package app.keys;

public class Params {
    public Object primary;
    public Object secondary;
}
