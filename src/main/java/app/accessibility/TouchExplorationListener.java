/*
 * Updates the end icon of a text field layout when the system turns touch exploration on or off.
 * It compares by its owner, so two listeners around the same owner are equal.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import action.RefreshAction;
import textfield.EndIconLayout;
import androidx.core.view.ViewCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final TouchExplorationCallback owner;

   public TouchExplorationListener(TouchExplorationCallback owner) {
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof TouchExplorationListener)) {
         return false;
      } else {
         TouchExplorationListener other = (TouchExplorationListener) obj;
         return owner.equals(other.owner);
      }
   }

   @Override
   public final int hashCode() {
      return owner.hashCode();
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      // The owner must be a RefreshAction whose target is an EndIconLayout; anything else throws
      // ClassCastException.
      EndIconLayout holder = (EndIconLayout) ((RefreshAction) owner).target;
      TextView editText = holder.editText;
      if (editText != null) {
         int inputType = editText.getInputType();
         // Only an input type of 0 changes anything. The icon is hidden from accessibility while
         // exploration is on and marked important when it is off.
         if (!(inputType != 0)) {
            int importance = enabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES;
            ViewCompat.setImportantForAccessibility(holder.endIconView, importance);
         }
      }
   }
}
