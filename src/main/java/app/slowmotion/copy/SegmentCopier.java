/*
 * Contract for turning a list of segments into a copied result.
 */
package app.slowmotion.copy;

import java.util.List;

public interface SegmentCopier {
    Object copy(List segments);
}
