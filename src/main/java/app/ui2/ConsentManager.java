/*
 * Keeps one shared instance that lazily obtains the consent form object and pushes a single
 * consent decision to three ad libraries. applyConsent derives a status code from the form state
 * and the stored IABTCF_PurposeConsents string, then sets VunglePrivacySettings, the MBridge SDK
 * and Huawei Consent from it. The static consentApplied flag turns later calls into no-ops until a
 * caller clears it.
 */
package app.ui2;

import android.content.Context;

import app.prefs.PreferenceHelper;
import app.util.DeviceUtils;

import com.google.android.gms.internal.consent_sdk.u1427u2bcu2d1;
import com.google.android.gms.internal.consent_sdk.u2c8u2c6u2c7;
import com.huawei.hms.ads.consent.constant.ConsentStatus;
import com.huawei.hms.ads.consent.inter.Consent;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.vungle.ads.VunglePrivacySettings;

import java.util.logging.Logger;

public final class ConsentManager {
    public static final Logger LOG = Logger.getLogger(ConsentManager.class.getName());

    public static ConsentManager instance;
    public static boolean ready = false;

    public static boolean consentApplied = false;

    public u2c8u2c6u2c7 consentForm;

    /**
     * Synchronized so that two threads making the first call cannot create two instances.
     */
    public synchronized static ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    /**
     * The form is created on the first call and cached, so later calls return the same object
     * while the field is non-null.
     */
    public u2c8u2c6u2c7 getConsentForm(Context context) {
        if (consentForm == null) {
            consentForm = (u2c8u2c6u2c7) ((u1427u2bcu2d1) com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf.ʳʾ(context).ˏˆˉ)
                    .zzb();
        }
        return consentForm;
    }

    public void applyConsent(Context context) {
        if (context != null && !consentApplied) {
            int consentStatusCode;
            u2c8u2c6u2c7 consentForm = getConsentForm(context);
            if (consentForm.ʲʴʾ() == 3) {
                // Example: a stored string starting with '1' gives code 1, while an empty string
                // or one starting with '0' gives 0.
                String vendorConsents = DeviceUtils.safeString(PreferenceHelper.getPreferences(context).getString("IABTCF_PurposeConsents", ""));
                consentStatusCode = 0;
                if (!vendorConsents.isEmpty() && vendorConsents.charAt(0) == '1') {
                    consentStatusCode = 1;
                }
            } else {
                consentStatusCode = 1;
            }

            // MBridge receives the integer code itself, while the GDPR, CCPA, do-not-track and
            // Huawei settings receive the boolean form of it.
            boolean adConsent = consentStatusCode != 0;
            VunglePrivacySettings.setGDPRStatus(adConsent, "v1.0.0");
            VunglePrivacySettings.setCCPAStatus(adConsent);

            MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
            sdk.setConsentStatus(context, consentStatusCode);
            sdk.setDoNotTrackStatus(context, adConsent);

            ConsentStatus status = adConsent ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED;
            Consent consentInformation = Consent.getInstance(context);
            consentInformation.setConsentStatus(status);

            consentApplied = true;
        }
    }

}
