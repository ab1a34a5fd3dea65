/*
 * Keeps an all-switch consistent with two sibling switches on a click; both type branches run
 * identical code, so type does not change the behaviour. When either sibling is checked the
 * all-switch is flipped; when neither is, the all-switch is forced on and left on if it already
 * was.
 */
package app.navigation;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchGroupClickListener implements View.OnClickListener {

    public final int type;
    public final SwitchMaterial firstSwitch;
    public final SwitchMaterial secondSwitch;
    public final SwitchMaterial allSwitch;

    public SwitchGroupClickListener(SwitchMaterial firstSwitch, SwitchMaterial secondSwitch,
                                    SwitchMaterial allSwitch, int type) {
        this.type = type;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.allSwitch = allSwitch;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // Example: first on, all on gives all off; both siblings off and all off gives all
                // on; both off and all on leaves it on.
                if (firstSwitch.isChecked() || secondSwitch.isChecked()) {
                    allSwitch.setChecked(!allSwitch.isChecked());
                } else {
                    if (!allSwitch.isChecked()) {
                        allSwitch.setChecked(true);
                    }
                }
                break;
            default:
                if (firstSwitch.isChecked() || secondSwitch.isChecked()) {
                    allSwitch.setChecked(!allSwitch.isChecked());
                } else {
                    if (!allSwitch.isChecked()) {
                        allSwitch.setChecked(true);
                    }
                }
                break;
        }
    }
}
