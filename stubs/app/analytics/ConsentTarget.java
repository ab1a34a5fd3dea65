// Stand-in for Firebase Analytics' consent types (Firebase is not served).
package app.analytics;

public enum ConsentTarget {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
