// Stand-in for Firebase Analytics' consent sources (Firebase is not served); each writes one character into a consent string.
package app.analytics;

public enum ConsentStatus2 {
    UNSET('0'), MANIFEST('1'), INITIALIZATION('2'), API('3'), TCF('4');

    public final char kind;

    ConsentStatus2(char kind) {
        this.kind = kind;
    }
}
