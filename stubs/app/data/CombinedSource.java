// Stand-in for a Firebase Sessions component built from two dependencies (Firebase is not served).
package app.data;

public class CombinedSource {
    public final PrimarySource primary;
    public final SecondarySource secondary;

    public CombinedSource(PrimarySource primary, SecondarySource secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
