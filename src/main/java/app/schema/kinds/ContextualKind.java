/*
 * Two contextual kind constants, each built through ContextualKindBase with an identical
 * constructor argument.
 */
package app.schema.kinds;

public final class ContextualKind extends ContextualKindBase
{
	public static final ContextualKind ENUM = new ContextualKind(16);

	public static final ContextualKind CONTEXTUAL = new ContextualKind(16);

	public ContextualKind(int arg0)
	{
		super(arg0);
	}
}
