/*
 * Resource kinds, each carrying a lowercase string that toString returns instead of its name.
 */
package app.ads.verification;

public enum ResourceType
{
	HTML("html"),

	NATIVE("native"),

	JAVASCRIPT("javascript");

	public final String value;

	ResourceType(String value)
	{
		this.value = value;
	}

	@Override
	public final String toString()
	{
		return value;
	}
}
