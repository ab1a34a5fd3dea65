package app.billing;

/** Builder of a PremiumLicense. */
public class PremiumLicenseBuilder {
    public PremiumLicense build() {
        return new PremiumLicense();
    }
}
