package com.syletro.huobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.LoginActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.greendao.HdxTicketsInfoBeanDao;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.model.HdxTicketsInfoBean;
import com.syletro.huobao.model.response.MapBean;
import com.syletro.huobao.model.response.ResponseImporTicketBean;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GreenDaoManager;
import com.syletro.huobao.util.LoadDataNetUtil;
import com.syletro.lib_base.util.ZxingQrCodeUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Steps shared by the event workspace tests: opening an event from the organiser's list, participants, scans. */
public abstract class WorkspaceSteps extends AppTest {

    /** Seeded events of the stand-in server (stubs/server/data.json): on now, ended a month ago, and the second organiser's, in two days. */
    public static final String SALON = "城市创业者交流沙龙 第12期", CAMP = "春季产品经理训练营", READING = "青橙读书会·五月共读";

    /** Logs in as the seeded organiser and opens the event from the organiser's event list. */
    public static MainActivity openEvent(String title) {
        return openEvent(loginAsOrganiser(), title);
    }

    /** Logs in with another account through the login screen and opens one of its events. */
    public static MainActivity openEventAs(String phone, String password, String title) {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, phone);
        type(login, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.tv_check)).setChecked(true);
        click(login, R.id.login_button);
        waitFor("the organiser home", () -> shadowOf(login).peekNextStartedActivity() != null);
        return openEvent(follow(login, EventManagementActivity.class), title);
    }

    /** Taps 管理 on the event's row in the organiser home and starts the workspace it opens. */
    public static MainActivity openEvent(Activity home, String title) {
        waitFor("the event " + title + " in the list", () -> row(home.getWindow().getDecorView(), title) != null);
        row(home.getWindow().getDecorView(), title).findViewById(R.id.tv_manage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return follow(home, MainActivity.class);
    }

    /** Taps the participants tab of the workspace and returns its view. */
    public static View participants(MainActivity workspace) {
        click(workspace, R.id.rb_articipant);
        return workspace.getSupportFragmentManager().findFragmentByTag("tickListFragment").getView();
    }

    /** Taps a status tab above the participant list. */
    public static void tab(View list, String title) {
        for (TextView t : shown(list.findViewById(R.id.tuijian_tab))) if (t.getText().toString().equals(title)) t.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the participant search box and presses the keyboard's search key. */
    public static void search(View list, String text) {
        TextView box = list.findViewById(R.id.search_content);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of this participant in the shown tab of the list, or one of its buttons. */
    public static void tapRow(View list, String name, int id) {
        waitFor(name + " in the list", () -> participant(list, name) != null);
        participant(list, name).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of this participant in the shown tab of the participant list, or null. */
    public static View participant(View list, String name) {
        ViewPager pager = list.findViewById(R.id.viewpager_tuijian);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return row(page.getView(), name);
    }

    /** A row (a RecyclerView item, as its adapter draws it) of a list on screen under root that shows this text, or null. */
    @SuppressWarnings("unchecked")
    public static View row(View root, String text) {
        for (RecyclerView rv : lists(root)) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
            for (int i = 0; a != null && i < a.getItemCount(); i++) {
                RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
                a.bindViewHolder(h, i);
                if (hasText(h.itemView, text)) return h.itemView;
            }
        }
        return null;
    }

    static List<RecyclerView> lists(View root) {
        List<RecyclerView> out = new ArrayList<>();
        if (root == null || !root.isShown()) return out;
        if (root instanceof RecyclerView) out.add((RecyclerView) root);
        else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(lists(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The text views on screen under root, lists laid out in full as a user scrolls through them. */
    public static List<TextView> shown(View root) {
        List<TextView> out = new ArrayList<>();
        if (root == null || !root.isShown()) return out;
        if (root instanceof TextView) out.add((TextView) root);
        if (root instanceof RecyclerView || root instanceof AbsListView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 20000);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(shown(g.getChildAt(i)));
        }
        return out;
    }

    /** A view of the activity, its lists laid out first. */
    public static <T extends View> T view(Activity a, int id) {
        shown(a.getWindow().getDecorView());
        return a.findViewById(id);
    }

    public static boolean shows(View root, String text) {
        for (TextView t : shown(root)) if (t.getText().toString().contains(text)) return true;
        return false;
    }

    /** Camera and storage allowed, as the user does in the system prompt. */
    public static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Adds a participant to the current event through the app's import call; the name is unique per call. */
    public static String addParticipant(String prefix, String sn) {
        String name = prefix + System.nanoTime() % 100000;
        ResponseImporTicketBean bean = new ResponseImporTicketBean();
        bean.setActivityId(EventUtils.getEventId());
        bean.setSn(sn);
        bean.setName(name);
        bean.setPhone("136" + String.format("%08d", System.nanoTime() % 100000000));
        bean.setEmail("guest@mail.example");
        bean.setItems(Collections.singletonList(new MapBean("company", "测试公司")));
        awaitSuccess("the new participant", listener -> LoadDataNetUtil.getInstance().addParticipants(bean, listener));
        return name;
    }

    /** The workspace's ticket download (myevent/tickets into the device database). */
    public static void syncTickets() {
        AtomicReference<String> done = new AtomicReference<>();
        LoadDataNetUtil.getInstance().loadDataNetTickets(1, new NetRequestReturnListener() {
            @Override
            public void Success(String s) {
                done.set(s);
            }

            @Override
            public void Error(String s) {
                done.set(s);
            }
        });
        waitFor("the ticket sync", () -> done.get() != null);
        assertEquals("已同步最新数据", done.get());
    }

    /** The participant's valid ticket as stored on the device. */
    public static HdxTicketsInfoBean localTicket(String name) {
        List<HdxTicketsInfoBean> rows = DbHelper.getQueryTicketList(EventUtils.getEventId(), name);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /** The participant's ticket as stored on the device, whatever its status, or null. */
    public static HdxTicketsInfoBean stored(String name) {
        List<HdxTicketsInfoBean> rows = GreenDaoManager.getInstance().getSession().getHdxTicketsInfoBeanDao().queryBuilder()
                .where(HdxTicketsInfoBeanDao.Properties.Username.eq(name)).list();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A PNG file showing a QR code of the text, to hold in front of the scanner. */
    public static String qrImage(String text) {
        Bitmap qr = ZxingQrCodeUtil.INSTANCE.createQRCode(text, 400, 400, null);
        try {
            File f = File.createTempFile("qrcode", ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                qr.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return f.getPath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The state line of the check-in result dialog, once it shows. */
    public static String checkResult() {
        waitFor("the check-in result", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_State) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return ((TextView) d.findViewById(R.id.tv_State)).getText().toString();
    }

    public static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
