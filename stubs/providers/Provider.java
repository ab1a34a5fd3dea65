// media3's DataSource.Factory (served) under the name the merged MediaItemConverter returns.
package providers;

import androidx.media3.datasource.DataSource;

public interface Provider extends DataSource.Factory {
}
