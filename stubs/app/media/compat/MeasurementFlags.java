// Stand-in for the measurement SDK's flag registry, which no registry serves: flags answer their in-app defaults.
package app.media.compat;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementFlags {
    private MeasurementFlags() {
    }

    public interface FlagSource {
        Object getFlagValue();
    }

    public interface ValueSource {
        String resolveValue(String name, String defaultValue);
    }

    public static final class Registry {
        public static final List FLAGS = new ArrayList();

        private Registry() {
        }
    }
}
