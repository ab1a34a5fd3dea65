/*
 * Nine kind constants for primitive values and strings, all created through PrimitiveKindBase with
 * the same constructor argument, so nothing passed in sets one apart from another.
 */
package app.schema.kinds;

public final class PrimitiveKind extends PrimitiveKindBase
{
	public static final PrimitiveKind BOOLEAN = new PrimitiveKind(16);

	public static final PrimitiveKind BYTE = new PrimitiveKind(16);

	public static final PrimitiveKind CHAR = new PrimitiveKind(16);

	public static final PrimitiveKind SHORT = new PrimitiveKind(16);

	public static final PrimitiveKind INT = new PrimitiveKind(16);

	public static final PrimitiveKind LONG = new PrimitiveKind(16);

	public static final PrimitiveKind FLOAT = new PrimitiveKind(16);

	public static final PrimitiveKind DOUBLE = new PrimitiveKind(16);

	public static final PrimitiveKind STRING = new PrimitiveKind(16);

	/**
	 * Public, so callers can create further instances beyond the nine constants.
	 */
	public PrimitiveKind(int arg0)
	{
		super(arg0);
	}
}
