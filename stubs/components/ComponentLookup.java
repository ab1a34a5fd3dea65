// Stand-in for Firebase components' container (Firebase is not served).
package components;

import inject.ValueProvider;
import java.util.Set;

public interface ComponentLookup {
    Object instanceOf(Class<?> type);

    Object instanceOfQualified(QualifiedType type);

    ValueProvider providerOf(QualifiedType type);

    ValueProvider providerOfClass(Class<?> type);

    LazyRef deferredOf(QualifiedType type);

    LazyRef deferredOfClass(Class<?> type);

    Set<?> allOf(QualifiedType type);
}
