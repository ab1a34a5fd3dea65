/*
 * Base dialog fragment that re-applies font scaling and device settings on create, start, resume
 * and configuration change, so subclasses get them without extra calls. dismissDialog picks
 * between dismissing with and without allowing state loss.
 */
package app.ui2;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.util.AppUtils;
import app.util.DeviceUtils;

public class ScreenFragment extends DialogFragment {
   public void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      this.applyScreenSettings();
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.applyScreenSettings();
   }

   public void onResume() {
      super.onResume();
      this.applyScreenSettings();
   }

   public void onStart() {
      super.onStart();
      this.applyScreenSettings();
   }

   /** Closes the dialog: DialogFragment.dismissAllowingStateLoss() when allowed to lose state, else dismiss(). */
   public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
      if (allowStateLoss) {
         this.dismissAllowingStateLoss();
      } else {
         this.dismiss();
      }
   }

   // Re-applies the screen settings whenever the fragment is (re)shown
   public final void applyScreenSettings() {
      // getContext() is null before attach and after detach, so the settings are skipped at those
      // times instead of failing.
      if (this.getContext() != null) {
         AppUtils.applyFontScaling(this.getContext());
         DeviceUtils.applyDeviceSettings(this.getContext());
      }

   }
}
