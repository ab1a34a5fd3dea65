// Stand-in for Huawei's privacy URL helper (Huawei is not served): no server is known, so no page loads.
package app.privacy;

import com.huawei.opendevice.open.BaseWebActivity;

public final class PrivacyUrlUtil {
    public static String privacyServerHost;

    private PrivacyUrlUtil() {
    }

    public static String resolveRegion(Object activity, boolean isChina) {
        return isChina ? "CN" : "";
    }

    public static PrivacyPageConfig configFor(String region) {
        return new PrivacyPageConfig();
    }

    public static String localServerUrl(Object activity, String region) {
        return "";
    }

    public static String grsServerUrl(Object activity, String region) {
        return null;
    }

    public static String grsStatisticsUrl(Object activity, String region) {
        return null;
    }

    public static void applyVersion(Object activity, PrivacyPageConfig config, String version) {
        config.version = version;
    }

    public static String buildPageUrl(String url, PrivacyPageConfig config) {
        return url;
    }

    public static String buildStatementUrl(String url, PrivacyPageConfig config) {
        return url;
    }

    public static void loadInto(String url, BaseWebActivity activity, PrivacyPageConfig config) {
    }
}
