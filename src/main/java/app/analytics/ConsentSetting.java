/*
 * Two consent settings, each listing the consent targets it covers: STORAGE two, DMA one.
 */
package app.analytics;

public enum ConsentSetting {
    STORAGE(ConsentTarget.AD_STORAGE, ConsentTarget.ANALYTICS_STORAGE),
    DMA(ConsentTarget.AD_USER_DATA);

    public final ConsentTarget[] targets;

    ConsentSetting(ConsentTarget... targets) {
        this.targets = targets;
    }
}
