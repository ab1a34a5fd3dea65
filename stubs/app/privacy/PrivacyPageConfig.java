// Stand-in for Huawei's privacy page configuration (Huawei is not served).
package app.privacy;

public class PrivacyPageConfig {
    public String version;
}
