/*
 * Abstract layer forwarding its int argument unchanged to
 * androidx.media3.session.legacy.u2cau2cfu2be.
 */
package app.schema.kinds;

public abstract class PrimitiveKindBase extends androidx.media3.session.legacy.u2cau2cfu2be
{
	public PrimitiveKindBase(int arg0)
	{
		super(arg0);
	}
}
