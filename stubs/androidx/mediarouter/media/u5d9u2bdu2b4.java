// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

import java.util.ArrayList;
import java.util.List;

/** A route selector: its control categories. */
public class u5d9u2bdu2b4 {
    public static final u5d9u2bdu2b4 ʾˁʴ = new u5d9u2bdu2b4(new android.os.Bundle(), new ArrayList<>());
    public final android.os.Bundle bundle;
    public List<String> ʲʴʾ;

    public u5d9u2bdu2b4(android.os.Bundle bundle, List<String> categories) {
        this.bundle = bundle;
        this.ʲʴʾ = categories;
    }

    /** Reads the categories from the bundle when they are not known yet. */
    public void ʳˋˑ() {
        if (ʲʴʾ == null) {
            List<String> stored = bundle.getStringArrayList("controlCategories");
            ʲʴʾ = stored != null ? stored : new ArrayList<>();
        }
    }
}
