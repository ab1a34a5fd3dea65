// The copied androidx.core code's autofill-id lookup: ViewCompat.getAutofillId (served), holding the platform id.
package compat;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static final class AutofillIdHolder {
        public final Object value;

        AutofillIdHolder(Object value) {
            this.value = value;
        }
    }

    public static AutofillIdHolder getAutofillId(android.view.View view) {
        androidx.core.view.autofill.AutofillIdCompat id = androidx.core.view.ViewCompat.getAutofillId(view);
        return id == null ? null : new AutofillIdHolder(id.toAutofillId());
    }
}
