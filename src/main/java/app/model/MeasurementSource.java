/*
 * Describes a measurement input that exposes a ratio, an enabled flag and a target, plus a
 * callback-taking apply that may return null.
 */
package app.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MeasurementSource {

    Double getRatio();

    Boolean getEnabled();

    app.measure.MeasurementTarget fetchTarget();


    @Nullable
    Object apply(@NotNull app.callback.SuspendCallback callback);
}
