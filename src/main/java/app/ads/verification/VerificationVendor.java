/*
 * Holds a vendor key, script URL and parameter string in public final fields, with a checking
 * factory beside a plain constructor.
 */
package app.ads.verification;

import java.net.URL;

public final class VerificationVendor
{
	public final String vendorKey;

	public final URL javaScriptResourceUrl;

	public final String verificationParameters;

	public VerificationVendor(String vendorKey, URL javaScriptResourceUrl, String verificationParameters)
	{
		this.vendorKey = vendorKey;
		this.javaScriptResourceUrl = javaScriptResourceUrl;
		this.verificationParameters = verificationParameters;
	}

	/**
	 * Passes both strings to util.Checks.requireNonEmpty before building; the URL is not checked,
	 * and the public constructor skips these checks entirely.
	 */
	public static VerificationVendor create(String vendorKey, URL javaScriptResourceUrl, String verificationParameters)
	{
		util.Checks.requireNonEmpty(vendorKey, "VendorKey is null or empty");
		util.Checks.requireNonEmpty(verificationParameters, "VerificationParameters is null or empty");

		return new VerificationVendor(vendorKey, javaScriptResourceUrl, verificationParameters);
	}
}
