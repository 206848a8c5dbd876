/*
 * Tests run with Robolectric against the test's application and check library contracts. The
 * permissions contract puts the requested names into its request intent. It answers at once only
 * when nothing is left to ask, and pairs the names it gets back with grant codes. The
 * start-for-result contract passes its intent through unchanged and wraps the result.
 * Accessibility actions compare by their platform action alone. The touch-exploration listener
 * hides the end icon from accessibility only while the edit text has no input type.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import action.RefreshAction;

import app.accessibility.AccessibilityActionCompat;
import app.accessibility.TouchExplorationListener;
import app.contracts.RequestMultiplePermissionsContract;
import app.contracts.StartActivityForResultContract;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import textfield.EndIconLayout;

/** The activity-result contracts and the accessibility pieces. */
@RunWith(RobolectricTestRunner.class)
public class LibraryContractsTest {
    /**
     * Key under which the names travel, both in the request intent and in the result data parsed
     * below.
     */
    private static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    /**
     * Robolectric's application for this test; shadowOf on it grants permissions, and granted
     * permissions feed the synchronous answers.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own contract.
     */
    private final RequestMultiplePermissionsContract permissions = new RequestMultiplePermissionsContract();

    @Test
    public void permissionRequestIntentCarriesTheNames() {
        String[] names = {Manifest.permission.CAMERA};
        Intent intent = permissions.createIntent(app, names);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", intent.getAction());
        assertArrayEquals(names, intent.getStringArrayExtra(EXTRA_PERMISSIONS));
    }

    @Test
    public void permissionsAnswerAtOnceOnlyWhenNoneOrAllAreGranted() {
        // An empty request gives an empty map rather than null, so nothing has to be launched.
        assertEquals(Collections.emptyMap(), permissions.getSynchronousResult(app, new String[0]).getValue());
        String[] names = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With CAMERA granted but RECORD_AUDIO not, null means the request must go to the system.
        assertNull(permissions.getSynchronousResult(app, names));

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityResultContract.SynchronousResult granted = permissions.getSynchronousResult(app, names);
        // Map equality ignores order, so LinkedHashMap here only keeps the expected entries
        // readable; order is not checked.
        Map expected = new LinkedHashMap();
        expected.put(Manifest.permission.CAMERA, true);
        expected.put(Manifest.permission.RECORD_AUDIO, true);
        assertEquals(expected, granted.getValue());
    }

    @Test
    public void permissionResultPairsNamesWithResults() {
        // Nulls are dropped before pairing: "a" pairs with 0 and gives true, "b" pairs with -1 and
        // gives false, and "c" has no code left, so it is left out.
        Intent data = new Intent()
                .putExtra(EXTRA_PERMISSIONS, new String[] {"a", null, "b", "c"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        Map expected = new LinkedHashMap();
        expected.put("a", true);
        expected.put("b", false);
        assertEquals(expected, permissions.parseResult(Activity.RESULT_OK, data));
        // A cancelled result gives an empty map whatever the data holds.
        assertEquals(Collections.emptyMap(), permissions.parseResult(Activity.RESULT_CANCELED, data));
    }

    @Test
    public void activityForResultPassesTheIntentAndWrapsTheResult() {
        StartActivityForResultContract contract = new StartActivityForResultContract();
        Intent intent = new Intent("some.action");
        // assertSame shows the given intent is returned itself, not a copy.
        assertSame(intent, contract.createIntent(app, intent));
        ActivityResult result = (ActivityResult) contract.parseResult(Activity.RESULT_OK, intent);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertSame(intent, result.getData());
    }

    @Test
    public void actionsAreEqualByTheirPlatformAction() {
        // 16 is the platform's click action; the label and argument class differ from
        // ACTION_CLICK's.
        AccessibilityActionCompat click = new AccessibilityActionCompat(null, 16, "Tap", null,
                AccessibilityViewCommand.SetTextArguments.class);
        // Equality and hash code depend only on the action, as the two following checks show.
        assertEquals(AccessibilityActionCompat.ACTION_CLICK, click);
        assertEquals(AccessibilityActionCompat.ACTION_CLICK.hashCode(), click.hashCode());
        assertFalse(click.equals(AccessibilityActionCompat.ACTION_SCROLL_FORWARD));
        // An action built from the resource id alone equals the constant.
        assertEquals(AccessibilityActionCompat.ACTION_SCROLL_UP,
                new AccessibilityActionCompat(android.R.id.accessibilityActionScrollUp));
        assertEquals(android.R.id.accessibilityActionScrollUp, AccessibilityActionCompat.ACTION_SCROLL_UP.getId2());
    }

    @Test
    public void touchExplorationTogglesTheEndIconImportance() {
        EndIconLayout layout = new EndIconLayout();
        // A plain TextView starts with no input type, so the first two toggles change the icon.
        layout.editText = new TextView(app);
        layout.endIconView = new View(app);
        // The listener reaches the layout only through this owner.
        RefreshAction owner = new RefreshAction(0, layout);
        TouchExplorationListener listener = new TouchExplorationListener(owner);
        // Two listeners over the same owner are equal.
        assertEquals(listener, new TouchExplorationListener(owner));

        // Turning exploration on marks the icon not important and turning it off marks it
        // important again.
        listener.onTouchExplorationStateChanged(true);
        assertEquals(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO, ViewCompat.getImportantForAccessibility(layout.endIconView));
        listener.onTouchExplorationStateChanged(false);
        assertEquals(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES, ViewCompat.getImportantForAccessibility(layout.endIconView));

        // An edit text with an input type leaves the icon as it is.
        layout.editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        // Once an input type is set, turning exploration on leaves the icon important.
        listener.onTouchExplorationStateChanged(true);
        assertEquals(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES, ViewCompat.getImportantForAccessibility(layout.endIconView));
    }
}
