// Stand-in for the Crashlytics event writer copy (Firebase is not served): nothing is persisted.
package storage;

import base.BaseFragment;

public interface EventWriter {
    void persistEvent(Throwable error, Thread thread, String type, BaseFragment event, boolean fatal);
}
