/*
 * Hides five menu items while a search action view is expanded and shows them again when it
 * collapses, closing the keyboard on collapse.
 */
package app.ui2;

import android.view.MenuItem;

import com.fenvivan.fenvivan.MainActivity;

import app.util.DeviceUtils;

public final class SearchMenuExpandListener implements MenuItem.OnActionExpandListener {
   public final MainActivity activity;
   public final MenuItem optionalItem;
   public final MenuItem firstItem;
   public final MenuItem secondItem;
   public final MenuItem thirdItem;
   public final MenuItem fourthItem;
   /**
    * Decides whether optionalItem comes back on collapse; expanding hides it either way.
    */
   public final boolean restoreVisibility;

   public SearchMenuExpandListener(MainActivity activity, MenuItem optionalItem, MenuItem firstItem, MenuItem secondItem, MenuItem thirdItem, MenuItem fourthItem, boolean restoreVisibility) {
      this.activity = activity;
      this.optionalItem = optionalItem;
      this.firstItem = firstItem;
      this.secondItem = secondItem;
      this.thirdItem = thirdItem;
      this.fourthItem = fourthItem;
      this.restoreVisibility = restoreVisibility;
   }

   public boolean onMenuItemActionCollapse(MenuItem item) {
      // The keyboard is hidden through the activity's textView before the items reappear.
      DeviceUtils.hideKeyboard(this.activity.textView, this.activity);
      if (this.restoreVisibility) {
         this.optionalItem.setVisible(true);
      }

      this.firstItem.setVisible(true);
      this.secondItem.setVisible(true);
      this.thirdItem.setVisible(true);
      this.fourthItem.setVisible(true);
      // Returning true lets the collapse go ahead; false would keep the action view expanded.
      return true;
   }

   public boolean onMenuItemActionExpand(MenuItem item) {
      this.optionalItem.setVisible(false);
      this.firstItem.setVisible(false);
      this.secondItem.setVisible(false);
      this.thirdItem.setVisible(false);
      this.fourthItem.setVisible(false);
      // Returning true lets the expansion go ahead.
      return true;
   }
}
