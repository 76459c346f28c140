/*
 * Base for the module's Robolectric tests. A class-wide StubServerRule answers the app's requests,
 * and the helpers open activities the way the app would: by launcher intent, by route path or from
 * the intent last started. The main looper is then stepped until replies and UI updates arrive.
 * Each activity opened through open is kept and closed in reverse order after the test, which also
 * empties Common's token. Frames are paused so animations move only when settle advances the
 * clock. until pairs that settling with a 10 s wall-clock poll, and home, dialog, row and waitText
 * all wait through it.
 */
package com.valleno.home_module;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.valleno.android_digital_city.MainActivity;
import com.valleno.android_digital_city.StubServerRule;
import com.valleno.basekit.viewkit.util.Common;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.home_module.contract.view.fragment.HomeFragment;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Opens the home module's screens as the app does (launcher, routes, started intents) against the stub server. */
public abstract class HomeTestSupport {
    /**
     * As a ClassRule, one stub server and store serve every test of a class, and users keep
     * distinct phones through the counter below.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /**
     * Counts signIns so each builds a new phone. The six-digit field stays distinct up to 999999
     * users.
     */
    private static int users;
    /**
     * Controllers of the activities this test opened, in opening order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Frames only when the clock moves: the task icon's flip loop and the bubbles' bounce never end. */
    @Before
    public void pauseFrames() {
        // While paused, the choreographer runs frames only as idleFor moves the clock, so each
        // settle ends after its 50 ms.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void closeScreens() {
        // Closing newest first takes down screens opened on top of others before the screens
        // beneath them.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
        opened.clear();
        Common.setToken("");
    }

    /** A new user (phone ending in 00), registered and signed in (token in MMKV and Common). */
    protected String signIn() {
        // Example: the third call gives "137" + "000003" + "00" = "13700000300", eleven digits.
        // The other tests reuse the first nine digits with 01..99 for invitees.
        String phone = String.format("137%06d00", ++users); // 01-99: free for the user's invitees
        server.signIn(phone);
        return phone;
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            // The activity class comes from the intent's component, and setup drives it through
            // create, start and resume. A missing class fails the test as an AssertionError.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
            opened.add(c);
            // One settle lets the first posted work, such as request replies, run before the
            // caller looks at views.
            settle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static Intent started() {
        // getNextStartedActivity removes the intent from the queue, so two reads never return the
        // same start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    protected static String startedClass() {
        // The regex strips everything up to the last dot, so
        // ".contract.view.activity.MsgCenterActivity" becomes "MsgCenterActivity".
        return started().getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    protected <T extends Activity> T route(String path) {
        // The route call is expected to start an activity, and that recorded intent is then built
        // with open.
        RouteUtil.routeSkip(path);
        return open(started());
    }

    protected MainActivity launch() {
        return open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.valleno.android_digital_city", MainActivity.class.getName()));
    }

    /** The view of the home tab as the pager shows it now. */
    protected static View home(MainActivity main) {
        View[] view = new View[1];
        // The pager may hold several fragments, and only a resumed HomeFragment with a view
        // counts. The one-slot array lets the lambda hand the view out.
        until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.isResumed() && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** As StubServerRule.waitFor, but moving the clock on too (replies and frames may wait for it). */
    protected static void until(BooleanSupplier condition) {
        // The deadline is wall-clock time. Each round settles 50 ms of looper time, then sleeps 10
        // ms so other threads can deliver their results.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Once the 10 s pass with the condition still false, the test fails with this message.
            assertTrue("condition not met within 10 s", System.currentTimeMillis() < end);
            settle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void settle() {
        // idleFor advances the paused main looper's clock by 50 ms and runs every task that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void waitText(View root, int id, String expected) {
        until(() -> expected.equals(text(root, id)));
    }

    /** The shown dialog fragment of that class (tagged with its simple name by showDialog). */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> cls) {
        until(() -> {
            // The lookup works only if the dialog was shown under its simple class name as tag. A
            // view must exist too, so callers can use requireView.
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName());
            return f != null && f.getView() != null;
        });
        return (T) activity.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName());
    }

    protected static boolean shown(FragmentActivity activity, String tag) {
        // Settles once and checks without waiting, so the tests use it where a dialog must not
        // appear.
        settle();
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isAdded();
    }

    protected static View row(RecyclerView list, int position) {
        until(() -> {
            // findViewHolderForAdapterPosition is null until the list has laid that row out, so
            // this waits for it.
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under root (depth first) that passes the test, or null. */
    protected static View find(View view, Predicate<View> test) {
        // The root itself is tested first, then each child subtree in order, depth first.
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Item of a message row's right swipe menu: 0 标记已读, 1 删除. */
    protected static View menuItem(View row, int item) {
        // The row's swipe menu is the SwipeMenuView holding exactly two children, and item picks
        // one of them by index.
        return ((ViewGroup) find(row, v -> v instanceof SwipeMenuView && ((ViewGroup) v).getChildCount() == 2)).getChildAt(item);
    }

    /** Row position of the list, bound on its own (for lists the screen gives no height). */
    @SuppressWarnings("unchecked")
    protected static View bound(RecyclerView list, int position) {
        // Creates and binds a holder outside the list, so nothing depends on layout. A list with
        // no height lays out no rows for row to find.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static int count(View root, int id) {
        View list = root.findViewById(id);
        // Yields 0 for a missing view or an adapter not yet set, so until can poll before data
        // arrives.
        return list == null || ((RecyclerView) list).getAdapter() == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
    }
}
