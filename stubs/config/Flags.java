// Stand-in for the Google Mobile Ads SDK's flag registry (the SDK is not served): every flag reads false.
package config;

public class Flags {
    public static final Flags instance = new Flags();
    public final Store store = new Store();

    public static class Store {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
