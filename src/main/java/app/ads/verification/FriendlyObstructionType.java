/*
 * Fixed set of friendly obstruction categories, with no attached data.
 */
package app.ads.verification;

public enum FriendlyObstructionType
{
	VIDEO_CONTROLS,

	CLOSE_AD,

	NOT_VISIBLE,

	OTHER
}
