// Stand-in for Firebase sessions settings (Firebase is not served).
package sources;

public class SourceSettings {
}
