package app.billing;

import java.util.ArrayList;

import lombok.Generated;

public class PremiumLicense {
    public long created;
    public String orderId,
            purchaseToken,
            productId,
            packageName;

    public boolean manualPremium;

    public int deviceLimit;

    public ArrayList<AccountDevice> devices;

    @Generated
    public PremiumLicense() {}

    @Generated
    public PremiumLicense(long created, String orderId, String purchaseToken, String productId, String packageName,
            boolean manualPremium, int deviceLimit, ArrayList<AccountDevice> devices) {
        this.created = created;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.packageName = packageName;
        this.manualPremium = manualPremium;
        this.deviceLimit = deviceLimit;
        this.devices = devices;
    }

    @Generated
    public static PremiumLicenseBuilder builder() {
        return new PremiumLicenseBuilder();
    }

    @Generated
    public boolean canEqual(Object o) {
        return o instanceof PremiumLicense;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PremiumLicense)) {
            return false;
        }
        PremiumLicense other = (PremiumLicense) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getCreated() != other.getCreated()) {
            return false;
        }
        if (isManualPremium() != other.isManualPremium()) {
            return false;
        }
        if (getDeviceLimit() != other.getDeviceLimit()) {
            return false;
        }
        String orderId = getOrderId();
        String otherOrderId = other.getOrderId();
        if (orderId == null ? otherOrderId != null : !orderId.equals(otherOrderId)) {
            return false;
        }
        String purchaseToken = getPurchaseToken();
        String otherPurchaseToken = other.getPurchaseToken();
        if (purchaseToken == null ? otherPurchaseToken != null : !purchaseToken.equals(otherPurchaseToken)) {
            return false;
        }
        String productId = getProductId();
        String otherProductId = other.getProductId();
        if (productId == null ? otherProductId != null : !productId.equals(otherProductId)) {
            return false;
        }
        String packageName = getPackageName();
        String otherPackageName = other.getPackageName();
        if (packageName == null ? otherPackageName != null : !packageName.equals(otherPackageName)) {
            return false;
        }
        ArrayList<AccountDevice> devices = getDevices();
        ArrayList<AccountDevice> otherDevices = other.getDevices();
        if (devices == null ? otherDevices != null : !devices.equals(otherDevices)) {
            return false;
        }
        return true;
    }

    @Generated
    public long getCreated() {
        return created;
    }

    @Generated
    public int getDeviceLimit() {
        return deviceLimit;
    }

    @Generated
    public ArrayList<AccountDevice> getDevices() {
        return devices;
    }

    @Generated
    public String getOrderId() {
        return orderId;
    }

    @Generated
    public String getPackageName() {
        return packageName;
    }

    @Generated
    public String getProductId() {
        return productId;
    }

    @Generated
    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    @Generated
    public int hashCode() {
        long created = getCreated();
        int result = (((int) (created ^ created >>> 32) + 59) * 59 + (isManualPremium() ? 79 : 97)) * 59;
        result = getDeviceLimit() + result;
        String orderId = getOrderId();
        result = result * 59 + (orderId == null ? 43 : orderId.hashCode());
        String purchaseToken = getPurchaseToken();
        result = result * 59 + (purchaseToken == null ? 43 : purchaseToken.hashCode());
        String productId = getProductId();
        result = result * 59 + (productId == null ? 43 : productId.hashCode());
        String packageName = getPackageName();
        result = result * 59 + (packageName == null ? 43 : packageName.hashCode());
        ArrayList<AccountDevice> devices = getDevices();
        return result * 59 + (devices != null ? devices.hashCode() : 43);
    }

    @Generated
    public boolean isManualPremium() {
        return manualPremium;
    }

    @Override
    @Generated
    public String toString() {
        return new StringBuilder("")
                .append(getCreated()).append("").append(getOrderId())
                .append("")
                .append(getPurchaseToken()).append("")
                .append(getProductId()).append("")
                .append(getPackageName()).append("")
                .append(isManualPremium()).append("")
                .append(getDeviceLimit()).append("").append(getDevices())
                .append("").toString();
    }
}
