package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.statusview.StatusViewBinding;

/** View binding of fragment_donate, the support-us sheet. */
public final class DonateBinding {
    public final ConstraintLayout rootView;
    public final TextView accDesc1;
    public final LinearLayout accLayout;
    public final StatusViewBinding accStatusView;
    public final Button accSupport1;
    public final Button accSupport2;
    public final Button accSupport3;

    public DonateBinding(ConstraintLayout rootView, TextView accDesc1, LinearLayout accLayout, StatusViewBinding accStatusView,
            Button accSupport1, Button accSupport2, Button accSupport3) {
        this.rootView = rootView;
        this.accDesc1 = accDesc1;
        this.accLayout = accLayout;
        this.accStatusView = accStatusView;
        this.accSupport1 = accSupport1;
        this.accSupport2 = accSupport2;
        this.accSupport3 = accSupport3;
    }
}
