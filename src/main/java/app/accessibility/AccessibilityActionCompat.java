/*
 * Wraps a framework AccessibilityNodeInfo.AccessibilityAction together with an id, an optional
 * command handler and an optional argument class. The static initializer runs once, when the class
 * loads, and creates the instances listed there; eight of them stay in public constants. For
 * actions gated by platform level, the running SDK decides the source. When it is high enough, the
 * framework constant is wrapped. Otherwise the constructor builds an equivalent action from the
 * resource id. Equality and hash code depend only on the wrapped action, so the id field, handler
 * and argument class play no part in them.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand.*;

public final class AccessibilityActionCompat {
   public static final AccessibilityActionCompat ACTION_CLICK;
   public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
   public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
   public static final AccessibilityActionCompat ACTION_EXPAND;
   public static final AccessibilityActionCompat ACTION_COLLAPSE;
   public static final AccessibilityActionCompat ACTION_DISMISS;
   public static final AccessibilityActionCompat ACTION_SCROLL_UP;
   public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;

   static {
      // The framework action ids in this block are single-bit values from 1 to 2097152. A call
      // with only an id gets a null label, a null handler and a null argument class.
      new AccessibilityActionCompat(1);
      new AccessibilityActionCompat(2);
      new AccessibilityActionCompat(4);
      new AccessibilityActionCompat(8);
      ACTION_CLICK = new AccessibilityActionCompat(16);
      new AccessibilityActionCompat(32);
      new AccessibilityActionCompat(64);
      new AccessibilityActionCompat(128);
      // The second argument records the command-argument type the action carries: granularity
      // moves, HTML moves, selection and text setting.
      new AccessibilityActionCompat(256, MoveAtGranularityArguments.class);
      new AccessibilityActionCompat(512, MoveAtGranularityArguments.class);
      new AccessibilityActionCompat(1024, MoveHtmlArguments.class);
      new AccessibilityActionCompat(2048, MoveHtmlArguments.class);
      ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
      ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
      new AccessibilityActionCompat(16384);
      new AccessibilityActionCompat(32768);
      new AccessibilityActionCompat(65536);
      new AccessibilityActionCompat(131072, SetSelectionArguments.class);
      ACTION_EXPAND = new AccessibilityActionCompat(262144);
      ACTION_COLLAPSE = new AccessibilityActionCompat(524288);
      ACTION_DISMISS = new AccessibilityActionCompat(1048576);
      new AccessibilityActionCompat(2097152, SetTextArguments.class);
      // On API 23 and above the framework's own constant is wrapped. Below that, null is passed
      // and the constructor builds an AccessibilityAction from the android.R.id value with a null
      // label. For example, on API 22 this creates new
      // AccessibilityAction(accessibilityActionShowOnScreen, null).
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN : null, android.R.id.accessibilityActionShowOnScreen, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION : null, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArguments.class);
      ACTION_SCROLL_UP = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP : null, android.R.id.accessibilityActionScrollUp, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT : null, android.R.id.accessibilityActionScrollLeft, null, null, null);
      ACTION_SCROLL_DOWN = new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN : null, android.R.id.accessibilityActionScrollDown, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT : null, android.R.id.accessibilityActionScrollRight, null, null, null);
      // Each line's threshold guards its own framework constant. The page actions need API 29, and
      // the others use the level written in their line.
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK : null, android.R.id.accessibilityActionContextClick, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 24 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS : null, android.R.id.accessibilityActionSetProgress, null, null, SetProgressArguments.class);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowArguments.class);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
      new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
   }

   /**
    * Never null after construction, because the constructor replaces null with a fresh
    * AccessibilityAction. A caller may still pass another kind of object, and getId2 cannot cast
    * that.
    */
   public final Object action;
   /**
    * Holds the id as given. When a ready action is passed in, this value is never checked against
    * that action's own id.
    */
   public final int id;
   /**
    * Null for every instance created in the static initializer.
    */
   public final AccessibilityViewCommand handler;
   /**
    * Argument type for the action's command, or null for actions without arguments.
    */
   public final Class viewClass;

   public AccessibilityActionCompat(int actionId) {
      this(null, actionId, null, null, null);
   }

   public AccessibilityActionCompat(int actionId, Class viewCommandArgumentClass) {
      this(null, actionId, null, null, viewCommandArgumentClass);
   }

   /**
    * A non-null action is kept as it is. The label is used only when action is null and a new
    * AccessibilityAction is built from id and label.
    */
   public AccessibilityActionCompat(Object action, int id, String label, AccessibilityViewCommand handler, Class viewClass) {
      this.id = id;
      this.handler = handler;
      if (action == null) {
         action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
      }

      this.action = action;
      this.viewClass = viewClass;
   }

   /**
    * Reads the id from the wrapped framework action, not from the id field. If action holds
    * anything other than an AccessibilityAction, the cast throws ClassCastException.
    */
   public final int getId2() {
      return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == null) {
         return false;
      } else if (!(obj instanceof AccessibilityActionCompat)) {
         return false;
      } else {
         // Only the wrapped actions are compared. Two instances with equal actions but different
         // handlers or argument classes are equal.
         Object thisAction = this.action;
         Object otherAction = ((AccessibilityActionCompat) obj).action;
         if (thisAction == null) {
            if (otherAction != null) {
               return false;
            }
         } else if (!thisAction.equals(otherAction)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      Object action = this.action;
      // Hashes only the action, matching equals, so equal instances always hash alike.
      return action != null ? action.hashCode() : 0;
   }
}
