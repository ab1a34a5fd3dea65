/*
 * Describes a type by name, kind and annotations, plus indexed elements; getElementIndex maps an
 * element name to the position other methods take.
 */
package app.schema.kinds;

import java.util.List;

public interface SchemaDescriptor
{
	List getAnnotations();

	SchemaDescriptor getElementDescriptor(int arg0);

	List getElementAnnotations(int arg0);

	int getElementIndex(String arg0);

	int getElementsCount();

	androidx.media3.session.legacy.u2cau2cfu2be getKind();

	String getElementName(int arg0);

	String getSerialName();

	boolean isElementOptional(int arg0);

	boolean isInline();

	boolean isNullable();
}
