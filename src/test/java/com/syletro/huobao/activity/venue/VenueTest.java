/*
 * Tests the venue finder reached from the event editor's location step: searching, opening a
 * venue, sharing it and publishing a demand to its owner, along with the finder's validation, tab
 * order and ranking list. Every test enters through openFindingVenue, which goes from a new event
 * through the map screen to FragmentCommitActivity. It returns only when the pager and the cached
 * venue filters are ready. searchVenues builds on it, and fillDemand completes the demand form
 * through its picker dialogs. row lays a list out so its rows can be reached, and clickText finds
 * a dialog button by its text.
 */
package com.syletro.huobao.activity.venue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.FragmentCommitActivity;
import com.syletro.huobao.activity.SearchVenueActivity;
import com.syletro.huobao.activity.event.PushMapActivity;
import com.syletro.huobao.activity.event.PushStandardActivity;
import com.syletro.huobao.activity.event.PushStandardTest;
import com.syletro.huobao.config.Url;
import com.syletro.huobao.util.CacheUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Finding a venue from the event editor's location step and asking its owner; the venue rules. */
@RunWith(RobolectricTestRunner.class)
public class VenueTest extends AppTest {

    @Test
    public void findAVenueAndSendItsOwnerADemand() {
        SearchVenueActivity search = searchVenues("恒隆");
        RecyclerView results = search.findViewById(R.id.rv_list);
        View row = row(results, 0);
        assertEquals("恒隆广场多功能厅", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.findViewById(R.id.ll_content).performClick();

        VenueDetailsActivity details = follow(search, VenueDetailsActivity.class);
        TextView owner = details.findViewById(R.id.tv_owner_name);
        waitFor("the venue details", () -> "陈经理".equals(owner.getText().toString()));
        click(details, R.id.bt_contact);

        ReleaseVenueDemandActivity demand = follow(details, ReleaseVenueDemandActivity.class);
        TextView phone = demand.findViewById(R.id.tv_venue_phone);
        assertEquals("恒隆广场多功能厅", ((TextView) demand.findViewById(R.id.tv_venue_title)).getText().toString());
        // The contact phone typed here differs from the number checked below; tv_venue_phone is
        // expected to show the venue's own number, not this one.
        fillDemand(demand, "13800000000");
        click(demand, R.id.bt_push);
        waitFor("the demand to be published", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13600000001", phone.getText().toString());
        // After publishing, the form's description is expected to be cleared while the venue phone
        // stays filled.
        assertEquals("", ((TextView) demand.findViewById(R.id.et_desc)).getText().toString());
    }

    @Test
    public void venueWithoutBannersIsSharedWithItsLogo() {
        SearchVenueActivity search = searchVenues("西岸");
        RecyclerView results = search.findViewById(R.id.rv_list);
        row(results, 0).findViewById(R.id.ll_content).performClick();

        VenueDetailsActivity details = follow(search, VenueDetailsActivity.class);
        TextView owner = details.findViewById(R.id.tv_owner_name);
        waitFor("the venue details", () -> "周女士".equals(owner.getText().toString()));
        click(details, R.id.tv_share);
        // Cleared after the share dialog has opened and before the WeChat tap, so the assertions
        // read only what that tap records.
        ShareAction.lastShare = null;
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_wechat).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare.platform);
        assertEquals("【找场地，上示例平台】西岸艺术中心 B 厅", ShareAction.lastShare.media.title);
        // This venue has no banners, so the share thumbnail is expected to be its logo image.
        assertEquals("https://cdn.events.example/venue/7002.png", ShareAction.lastShare.media.thumb.url);
    }

    @Test
    public void demandAsksForTheCityFirst() {
        FragmentCommitActivity finding = openFindingVenue();
        click(finding, R.id.iv_release_demand);
        ReleaseVenueDemandActivity demand = follow(finding, ReleaseVenueDemandActivity.class);
        // Nothing has been filled in, so the city check is the one that fires; the toast is read
        // straight after the click, with no wait.
        click(demand, R.id.bt_push);
        assertEquals("请选择您要举办活动的城市", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverRefusesADemandWithAWrongPhone() {
        FragmentCommitActivity finding = openFindingVenue();
        click(finding, R.id.iv_release_demand);
        ReleaseVenueDemandActivity demand = follow(finding, ReleaseVenueDemandActivity.class);
        fillDemand(demand, "12345");
        click(demand, R.id.bt_push);
        // The short phone gets past the form and the refusal arrives later as a toast, which is
        // why this waits instead of asserting at once.
        waitFor("the server's answer", () -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void locatedCityTabComesFirst() {
        // Written before the finder opens, so the located city is known when the tabs are built;
        // the stored 上海市 shows as the tab title 上海, ahead of 北京.
        AccupassApplication.sharedUtils.writeString("LOCATION_CITY", "上海市");
        ViewPager tabs = openFindingVenue().findViewById(R.id.vp);
        assertEquals("上海", tabs.getAdapter().getPageTitle(0));
        assertEquals("北京", tabs.getAdapter().getPageTitle(1));
    }

    @Test
    public void rankingListsOnlyItsVenues() {
        FragmentCommitActivity finding = openFindingVenue();
        click(finding, R.id.fl_top1);
        VenueListActivity ranking = follow(finding, VenueListActivity.class);
        // Advances the main looper's clock by two seconds, so work posted with a delay runs before
        // the title and the list are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("官方推荐", ((TextView) ranking.findViewById(R.id.title_text)).getText().toString());
        RecyclerView list = ranking.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor("the ranking", () -> !adapter.getData().isEmpty());
        // The ranking holds exactly one venue, the same one the 恒隆 search finds.
        assertEquals(1, adapter.getData().size());
        assertEquals("恒隆广场多功能厅", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** The location step of the event editor, "找场地", as the app opens it; waits for the index and the filter lists. */
    /** Searches the venue finder for this word; returns the results screen once it lists some. */
    private static SearchVenueActivity searchVenues(String word) {
        FragmentCommitActivity finding = openFindingVenue();
        type(finding, R.id.et_search, word);
        click(finding, R.id.bt_search);
        SearchVenueActivity search = follow(finding, SearchVenueActivity.class);
        RecyclerView results = search.findViewById(R.id.rv_list);
        // Returns only once the results adapter holds at least one entry, so callers can read row
        // 0 straight away.
        waitFor("the search results", () -> !((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().isEmpty());
        return search;
    }

    /**
     * Reaches the finder as a user would: a new event from PushStandardTest, whose address field
     * opens PushMapActivity, whose tv_site opens FragmentCommitActivity. The pager check needs a
     * non-null adapter with at least one page. The filter check waits until CacheUtils for this
     * activity holds the VENUE_CONFIG entry.
     */
    private static FragmentCommitActivity openFindingVenue() {
        PushStandardActivity editor = PushStandardTest.newEvent();
        click(editor, R.id.tv_av_address);
        PushMapActivity map = follow(editor, PushMapActivity.class);
        click(map, R.id.tv_site);
        FragmentCommitActivity finding = follow(map, FragmentCommitActivity.class);
        ViewPager tabs = finding.findViewById(R.id.vp);
        waitFor("the venue index", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() > 0);
        waitFor("the venue filters", () -> CacheUtils.get(finding).getAsString(Url.VENUE_CONFIG) != null);
        return finding;
    }

    /** Picks the first entry of each list and a date, then writes the description and the contact. */
    private static void fillDemand(ReleaseVenueDemandActivity demand, String phone) {
        // Each row opens a picker dialog, and tapping its tv_save keeps what the picker shows
        // first, filling city, head count and price in turn.
        for (int id : new int[]{R.id.ll_city, R.id.ll_people, R.id.ll_price}) {
            click(demand, id);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        }
        click(demand, R.id.ll_data);
        // The date dialog's confirm button is found by its text 确定 in the dialog's decor view
        // rather than by an id.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(demand, R.id.et_desc, "公司年会，约150人");
        type(demand, R.id.et_name, "张明");
        type(demand, R.id.et_phone, phone);
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the given text,
     * not just the first; the walk goes on through all children after a match. The main looper is
     * idled at the end of every call, at each level of the recursion, so click handlers have run
     * by the time it returns.
     */
    private static void clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), text);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out at an exact 1080 by 1920 so it creates view holders for the visible
        // positions. The position asked for must fall inside that area, or
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
