/*
 * Four structure kind constants, CLASS, LIST, MAP and OBJECT, built through StructureKindBase with
 * one shared constructor argument.
 */
package app.schema.kinds;

public final class StructureKind extends StructureKindBase
{
	public static final StructureKind CLASS = new StructureKind(16);

	public static final StructureKind LIST = new StructureKind(16);

	public static final StructureKind MAP = new StructureKind(16);

	public static final StructureKind OBJECT = new StructureKind(16);

	public StructureKind(int arg0)
	{
		super(arg0);
	}
}
