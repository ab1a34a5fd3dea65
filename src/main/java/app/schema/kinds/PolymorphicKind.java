/*
 * Two polymorphic kind constants, OPEN and SEALED, extending
 * androidx.media3.session.legacy.u2cau2cfu2be directly, each made with one shared argument.
 */
package app.schema.kinds;

public final class PolymorphicKind extends androidx.media3.session.legacy.u2cau2cfu2be
{
	public static final PolymorphicKind OPEN = new PolymorphicKind(16);

	public static final PolymorphicKind SEALED = new PolymorphicKind(16);

	public PolymorphicKind(int arg0)
	{
		super(arg0);
	}
}
