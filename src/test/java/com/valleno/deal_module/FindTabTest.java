/*
 * Checks that the route /find/homeFragment yields a FindFragment that can be added to a bare
 * FragmentActivity and shows its page title.
 */
package com.valleno.deal_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.find_module.contract.view.fragment.FindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The find tab as MainActivity opens it (/find/homeFragment): a static page. */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {
    @Test
    public void findTabShowsItsPage() {
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            Fragment f = RouteUtil.getFragment("/find/homeFragment");
            // commitNow attaches the fragment at once, so its view exists and, with the host
            // already resumed, the fragment is resumed by the next lines.
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            assertTrue(f instanceof FindFragment);
            // The title is the first child of the first child of the fragment's root view.
            View page = ((ViewGroup) f.getView()).getChildAt(0);
            assertEquals("发现", ((TextView) ((ViewGroup) page).getChildAt(0)).getText().toString());
            assertTrue(f.isResumed());
        }
    }
}
