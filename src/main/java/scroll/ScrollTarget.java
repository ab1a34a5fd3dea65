/*
 * Empty abstract base type; ScrollCaptureHelper allocates its temporary target array with this
 * element type.
 */
package scroll;

public abstract class ScrollTarget {}
