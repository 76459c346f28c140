/*
 * Checks home-module rules that hang on time, paging and state: the task centre's sign grid, the
 * tool bubble on the home card, where the message and bonus lists stop loading, how a recycled
 * aide row shows its badge, a failed save of the sign card, and whether destroyed presenters drop
 * their replies. Screens are opened and waited on through the inherited helpers signIn, route,
 * launch, home, until, settle and closeScreens. The stub server's store both seeds data and moves
 * its clock forward with advance. The presenter check stands in a dynamic proxy for the screen
 * that does nothing but count calls.
 */
package com.valleno.home_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.eltara.customrefreshlayout.MRefreshLayout;
import com.itingchunyu.badgeview.BadgeTextView;
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter;
import com.valleno.home_module.adapter.HomeAideAdapter;
import com.valleno.home_module.contract.icontract.IHomeMainContract;
import com.valleno.home_module.contract.icontract.IHomeTaskCenterContract;
import com.valleno.home_module.contract.icontract.IHomeWiseMainContract;
import com.valleno.home_module.contract.model.AideListBean;
import com.valleno.home_module.contract.presenter.HomeMainPresenterImpl;
import com.valleno.home_module.contract.presenter.TaskCenterPresenterImpl;
import com.valleno.home_module.contract.presenter.WiseManPresenterImpl;
import com.valleno.home_module.contract.view.activity.MsgCenterActivity;
import com.valleno.home_module.contract.view.activity.TaskCenterActivity;
import com.valleno.home_module.contract.view.activity.WiseManSquareActivity;
import com.valleno.home_module.contract.view.dialog.HomeShareDialog;
import com.valleno.home_module.contract.view.dialog.TaskSignDialog;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** The rules the home jobs rest on: sign cell states, bubble states, the end of paging. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest extends HomeTestSupport {

    /**
     * 24 × 60 × 60 × 1000 ms, used with store().advance to move the server clock by whole days.
     */
    private static final long DAY = 86_400_000L;

    private static int image(View cell, int id) {
        // Compares images as R ids: Robolectric's shadow reports the resource each drawable was
        // created from.
        return shadowOf(((ImageView) cell.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int shown(View cell, int id) {
        return cell.findViewById(id).getVisibility();
    }

    @Test
    public void signCellsShowAndReactByStatusAndPeriod() {
        String phone = signIn();
        TaskCenterActivity day0 = route("/home/taskCenterActivity");
        View page = day0.getWindow().getDecorView();
        until(() -> count(page, R.id.rvSignData) == 7);
        row(page.findViewById(R.id.rvSignData), 0).findViewById(R.id.fl_bg).performClick(); // signs day 0
        // Each sign adds 1.00 here, so 1.00 confirms the first sign reached the server.
        until(() -> "1.00".equals(server.store().happiness(phone)));
        closeScreens();

        server.store().advance(8 * DAY); // second week: day 7 missed, day 8 today, days 9-13 to come
        TaskCenterActivity center = route("/home/taskCenterActivity");
        View p = center.getWindow().getDecorView();
        RecyclerView grid = p.findViewById(R.id.rvSignData);
        until(() -> grid.getAdapter().getItemCount() == 7);
        // Day 0 plus 8 days is day 8, the second day of the week of days 7-13, so cell 0 is day 7,
        // cell 1 today and cell 2 day 9.
        View missed = row(grid, 0), today = row(grid, 1), coming = row(grid, 2);
        assertEquals(R.mipmap.home_task_no_sign2, image(missed, R.id.ivSignStatus));
        assertEquals(View.GONE, shown(missed, R.id.iv_botom));
        assertEquals("今天", text(today, R.id.tvDateDes));
        assertEquals(R.mipmap.home_task_click_sign, image(today, R.id.iv_botom));
        assertEquals(View.VISIBLE, shown(coming, R.id.view_placeholder));
        assertEquals(View.GONE, shown(coming, R.id.iv_botom));

        p.findViewById(R.id.iv_open_task_list).performClick(); // the whole 28-day period
        until(() -> grid.getAdapter().getItemCount() == 28);
        // In the 28-cell view the index is the day number: cell 0 is day 0, signed earlier, and
        // cells 7, 8 and 9 are missed, today and to come.
        View signedEarlier = row(grid, 0);
        assertEquals(R.mipmap.home_task_signed, image(signedEarlier, R.id.ivSignStatus));
        assertEquals(View.GONE, shown(signedEarlier, R.id.iv_botom));
        assertEquals(View.VISIBLE, shown(signedEarlier, R.id.view_placeholder));
        signedEarlier.findViewById(R.id.fl_bg).performClick(); // an earlier period's card: no reaction
        row(grid, 7).findViewById(R.id.fl_bg).performClick(); // a missed day: no reaction
        row(grid, 9).findViewById(R.id.fl_bg).performClick(); // a day to come: no reaction
        assertFalse(shown(center, "TaskSignDialog"));
        // Still 1.00: none of the three taps signed.
        assertEquals("1.00", server.store().happiness(phone));

        row(grid, 8).findViewById(R.id.fl_bg).performClick(); // today signs
        dialog(center, TaskSignDialog.class);
        until(() -> "2.00".equals(server.store().happiness(phone)));
        until(() -> grid.getAdapter().getItemCount() == 7); // the reload shows the current week again
        assertEquals(R.mipmap.home_task_daily_sign, image(row(grid, 1), R.id.iv_botom));

        View homeCell = row(home(launch()).findViewById(R.id.rvSignData), 1); // the home card's copy of today
        assertEquals(View.GONE, shown(homeCell, R.id.iv_botom));
        // Once today is signed, the home card's copy shows no bottom icon and takes no taps.
        assertFalse(homeCell.findViewById(R.id.fl_bg).hasOnClickListeners());
    }

    @Test
    public void bubbleFollowsTheToolFromIdleToProducingToDueToExpired() {
        signIn();
        View home = home(launch());
        LinearLayout bubble = home.findViewById(R.id.ll_level_honr);
        TextView label = (TextView) bubble.getChildAt(0);
        // The idle label holds a line break between its words; a tap from this state starts
        // production.
        until(() -> "点击\n生产".equals(label.getText().toString()));
        bubble.performClick();
        until(() -> label.getText().toString().startsWith("生产中"));
        // The toast count shows the second tap brought no reply at all.
        int toasts = ShadowToast.shownToastCount();
        bubble.performClick(); // producing: a tap sends nothing
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        closeScreens();

        LinearLayout producing = home(launch()).findViewById(R.id.ll_level_honr);
        // Reopened moments after starting, the remaining time reads 00:5x:xx, between 50 and 59
        // minutes left of a cycle that the 61-minute advance below outlasts.
        until(() -> ((TextView) producing.getChildAt(1)).getText().toString().startsWith("剩00:5"));
        assertTrue(((TextView) producing.getChildAt(0)).getText().toString().startsWith("生产中\n"));
        closeScreens();

        server.store().advance(61 * 60_000L);
        LinearLayout due = home(launch()).findViewById(R.id.ll_level_honr);
        // Past the cycle, the bubble offers to collect 1.00.
        until(() -> "收取\n1.00".equals(((TextView) due.getChildAt(0)).getText().toString()));
        closeScreens();

        server.store().advance(31 * DAY); // the gift tool's 30 days are over
        View expired = home(launch());
        // An expired tool hides the bubble and shows the no-tool view in its place.
        until(() -> expired.findViewById(R.id.tvNoValidAide).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, expired.findViewById(R.id.ll_level_honr).getVisibility());
    }

    @Test
    public void messagePagingEndsOnAnEmptyPageAndAnEmptyFirstPageShowsTheNoDataView() {
        String phone = signIn();
        for (int i = 0; i < 9; i++) { // with the welcome message: exactly one full page
            // Invitee numbers are the inviter's first nine digits plus 01 to 09.
            server.store().signUpInvited(String.format("%s%02d", phone.substring(0, 9), i + 1), phone);
        }
        MsgCenterActivity center = route("/home/msgCenterActivity");
        View page = center.getWindow().getDecorView();
        until(() -> count(page, R.id.swipeRecyclerView) == 10);
        MRefreshLayout fresh = page.findViewById(R.id.mrlFresh);
        // True here: page one came back full, so loading more is still on.
        assertTrue(fresh.autoLoadMore());
        // Page two is empty, which ends paging with this toast.
        until(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> !fresh.isLoading());
        assertFalse(fresh.autoLoadMore()); // load-more is off
        assertEquals("一键已读", text(page, R.id.title_tv_right));
        // Still 10: the empty page added no rows.
        assertEquals(10, count(page, R.id.swipeRecyclerView));
        closeScreens();

        // A second new user, whose list holds only the welcome message.
        String lonely = signIn();
        MsgCenterActivity empty = route("/home/msgCenterActivity");
        View emptyPage = empty.getWindow().getDecorView();
        until(() -> count(emptyPage, R.id.swipeRecyclerView) == 1);
        View welcome = row(emptyPage.findViewById(R.id.swipeRecyclerView), 0);
        menuItem(welcome, 1).performClick(); // delete the only message
        until(() -> server.store().unreadCount(lonely) == 0);
        ((MRefreshLayout) emptyPage.findViewById(R.id.mrlFresh)).autoRefresh();
        waitText(emptyPage, R.id.title_tv_right, "");
        until(() -> find(emptyPage, v -> v instanceof TextView && "暂无消息".equals(((TextView) v).getText().toString())) != null);
    }

    @Test
    public void wiseManPagingStopsOnThePageThatFillsTheTotal() {
        String phone = signIn();
        String other = phone.substring(0, 9) + "99";
        server.store().signUpInvited(other, phone);
        for (int day = 1; day <= 12; day++) { // one bonus record a day: 12 in all
            server.store().completedTrade(phone, other, "10", day);
        }
        WiseManSquareActivity square = route("/home/wisemansquqreActivity");
        View page = square.getWindow().getDecorView();
        // With 10 rows a page, page one holds 10 and page two 2; 10 + 2 reaches the total of 12,
        // so paging stops without fetching an empty page, unlike the message list.
        until(() -> count(page, R.id.rvData) == 10);
        MRefreshLayout fresh = page.findViewById(R.id.mrlFresh);
        fresh.autoLoadMore();
        until(() -> count(page, R.id.rvData) == 12);
        until(() -> !fresh.isLoading());
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertFalse(fresh.autoLoadMore()); // load-more is off: no page 3 is asked for
    }

    @Test
    public void aRecycledAideRowShowsOneBadgeOnlyForCountsAboveOne() {
        HomeAideAdapter adapter = new HomeAideAdapter(R.layout.home_pop_aide_item);
        // Counts 3, 1 and 5 are bound in turn into one holder, so whatever one bind set up must be
        // undone by the next.
        adapter.addList(new ArrayList<>(Arrays.asList(new AideListBean(3, "a", ""), new AideListBean(1, "b", ""), new AideListBean(5, "c", ""))));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        HomeAideAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1); // the row reused for a count of one
        // Count 1: no badge is visible, though the row has just shown 3.
        assertNull(find(holder.itemView, v -> v instanceof BadgeTextView && v.getVisibility() == View.VISIBLE));
        adapter.onBindViewHolder(holder, 2); // and for a count of five
        int[] badges = {0};
        find(holder.itemView, v -> v instanceof BadgeTextView && ++badges[0] == 0); // never true: visits every view
        // Exactly one badge after the count of 5, so rebinding does not add badge views.
        assertEquals(1, badges[0]);
        assertEquals("5", ((TextView) find(holder.itemView, v -> v instanceof BadgeTextView)).getText().toString());
    }

    @Test
    public void aSignCardThatCannotBeSavedSaysSo() {
        signIn();
        TaskCenterActivity center = route("/home/taskCenterActivity");
        View page = center.getWindow().getDecorView();
        until(() -> count(page, R.id.rvSignData) == 7);
        row(page.findViewById(R.id.rvSignData), 0).findViewById(R.id.fl_bg).performClick();
        TaskSignDialog card = dialog(center, TaskSignDialog.class);
        ShadowContentResolver resolver = shadowOf(center.getContentResolver());
        resolver.setNextDatabaseIdForInserts(0);
        // The next insert gets a fixed id, and a stream supplier that throws SecurityException is
        // registered for an image URI under MediaStore's external images, so the save fails as a
        // refused write would.
        resolver.registerOutputStreamSupplier(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), () -> {
            throw new SecurityException("permission denied");
        });
        card.requireView().findViewById(R.id.tvTodo).performClick();
        // The card's button opens the share dialog, whose save item performs the write.
        dialog(center, HomeShareDialog.class).requireView().findViewById(R.id.llSavePhoto).performClick();
        until(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Counts the calls that reach a view standing in for the screen. */
    @SuppressWarnings("unchecked")
    private static <V> int[] calls(BasePresenter<V> presenter, Class<V> view) {
        // An array, so the proxy's handler can bump the count.
        int[] calls = {0};
        presenter.onMvpAttachView((V) Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (proxy, method, args) -> {
            // Methods from Object, such as equals, hashCode and toString, are answered by the
            // counter array and not counted.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(calls, args);
            }
            // Every contract method counts one and returns null.
            calls[0]++;
            return null;
        }), null);
        return calls;
    }

    /** Two requests started, the presenter destroyed at once: neither answer may reach its view. */
    private static <V, P extends BasePresenter<V>> void assertDestroyCancelsBoth(Supplier<P> make, Class<V> view, Consumer<P> twoRequests) {
        // Two presenters of one kind: one destroyed right after its requests, and a control
        // showing the same requests do get answered.
        P destroyed = make.get(), control = make.get();
        int[] late = calls(destroyed, view), answered = calls(control, view);
        twoRequests.accept(destroyed);
        // Destroyed before any reply can arrive; the control starts its requests only afterwards.
        destroyed.onMvpDestory();
        twoRequests.accept(control);
        // Waiting for both of the control's answers gives the destroyed presenter's replies the
        // same time to arrive, and settle waits longer still.
        until(() -> answered[0] >= 2);
        settle();
        assertEquals(0, late[0]);
    }

    @Test
    public void destroyedPresentersCancelEveryRequestTheyStarted() {
        signIn();
        assertDestroyCancelsBoth(HomeMainPresenterImpl::new, IHomeMainContract.View.class, p -> {
            p.getUserInfoData();
            p.getHomeBubbleInfo("refresh");
        });
        assertDestroyCancelsBoth(WiseManPresenterImpl::new, IHomeWiseMainContract.View.class, p -> {
            p.getWiseManInfoData();
            p.getBonusGradeData();
        });
        assertDestroyCancelsBoth(TaskCenterPresenterImpl::new, IHomeTaskCenterContract.View.class, p -> {
            // The same request twice, so both calls of one kind must be cancelled.
            p.getTaskCenterInfoData();
            p.getTaskCenterInfoData();
        });
    }
}
