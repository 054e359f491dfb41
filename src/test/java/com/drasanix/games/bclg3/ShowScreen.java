/*
 * Renders MainActivity's first screen as text: after setup it walks the activity's decor view,
 * then the latest dialog's when one is showing, printing each non-empty TextView with its resource
 * entry name. Output follows the view tree depth first, two spaces of indent per level.
 */
package com.drasanix.games.bclg3;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): launches MainActivity under Robolectric and prints the texts on the
 * screen, the activity's window first, then the dialog over it. Not a test: surefire runs it
 * only when named with -Dtest=ShowScreen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {

    @Test
    public void startMainActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== " + dialog.getClass().getSimpleName());
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so an invisible banner
        // layout and its children print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views with no id print bare text, since getResourceEntryName needs a real id.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println(indent + "[" + id + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
