/*
 * Static helpers for the app's Android screens. They turn drawables into bitmaps and Base64, read
 * package info, and copy to the clipboard. They look up ids and names in KeyEntity and
 * CitykeyEntity lists, debounce taps, and launch intents for event previews, the dialer, app
 * stores, push-notification routing and notification settings. They also parse a flat JSON comment
 * array into comments with their replies. Routing flows through a few methods: showBannerOnClick
 * calls toShowWebHdx, and toPushActivity calls toFunction. The only shared state is lastClickTime,
 * used by isFastDoubleClick.
 */
package com.syletro.huobao.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.WebActivity;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.MainActivity;
import com.syletro.huobao.model.CitykeyEntity;
import com.syletro.huobao.model.CommentInfo;
import com.syletro.huobao.model.KeyEntity;
import com.syletro.huobao.model.NotificationMessageEntity;
import com.syletro.lib_base.entity.TypeValueBean;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.tools.helper.util.KLog;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Utils {

	/**
	 * Throwing here also stops reflective instantiation, not only ordinary calls.
	 */
	private Utils() throws InstantiationException {
		throw new InstantiationException("This class is not for instantiation");
	}

	/**
	 * The quality argument has no effect for lossless PNG, and NO_WRAP keeps the Base64 result on
	 * one line with no newline characters.
	 */
	public static String toBase64(Bitmap bitmap) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
		return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn onto a new ARGB_8888
	 * bitmap, and a non-positive intrinsic size (a ColorDrawable reports -1) is clamped to 1,
	 * giving a 1x1 bitmap.
	 */
	public static Bitmap toBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		} else {
			Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		}
	}

	/**
	 * BitmapFactory returns null when the resource cannot be decoded as a bitmap, so callers must
	 * handle null.
	 */
	public static Bitmap decodeResource(Context context, int id) {
		return BitmapFactory.decodeResource(context.getResources(), id);
	}

	public static long getCurrentTime() {
		return System.currentTimeMillis();
	}

	/**
	 * get version code of current APP.
	 *
	 * @param context
	 *            Context
	 * @return version code of current APP
	 */
	public static int getVersion(Context context) {
		// Any failure, including a missing package, returns the fixed value 10000000 instead of
		// throwing.
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
			return info.versionCode;
		} catch (Exception e) {
			return 10000000;
		}
	}

	// 复制到粘贴板
	public static void copy(Context mContext, String data) {
		// getSystemService may return null, so the clip is only set when a clipboard manager
		// exists.
		ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData contents = ClipData.newPlainText("活动行链接", data);
		if (myClipboard != null) {
			myClipboard.setPrimaryClip(contents);
		}
	}

	// 位置返回id
	public static String loadVk(List<KeyEntity> key, String city) {
		String id = "";
		// There is no break, so with duplicate names the id of the last match wins; with no match
		// the result is the empty string.
		for (KeyEntity key2 : key) {
			if (key2.getName().equals(city)) {
				id = key2.getId();
			}
		}
		return id;
	}

	// 分類返回String
	public static List<String> loadK(List<KeyEntity> key) {
		// Names keep list order and duplicates are kept.
		List<String> strings = new ArrayList<>();
		for (KeyEntity key2 : key) {
			strings.add(key2.getName());
		}
		return strings;
	}

	// 位置返回List<String>
	public static List<String> loadKCity(List<CitykeyEntity> key, String city) {
		List<String> strings = new ArrayList<>();
		// Every city entry whose name equals city adds its districts, so duplicate city entries
		// concatenate; a null city throws on equals.
		for (CitykeyEntity key2 : key) {
			if (city.equals(key2.getName())) {
					for (KeyEntity key3 : key2.getDistrict()) {
						strings.add(key3.getName());
					}
			}
		}
		return strings;
	}

	// 位置返回List<String>
	public static List<String> loadSubway(List<CitykeyEntity> key, String city) {
		List<String> strings = new ArrayList<>();
		// Same matching as loadKCity, but collects subway names.
		for (CitykeyEntity key2 : key) {
			if (city.equals(key2.getName())) {
				for (KeyEntity key3 : key2.getSubway()) {
					strings.add(key3.getName());
				}
			}
		}
		return strings;
	}

	// 位置返回List<String>
	public static List<String> loadAirport(List<CitykeyEntity> key, String city) {
		List<String> strings = new ArrayList<>();
		// Same matching as loadKCity, but collects airport names.
		for (CitykeyEntity key2 : key) {
			if (city.equals(key2.getName())) {
				for (KeyEntity key3 : key2.getAirport()) {
					strings.add(key3.getName());
				}
			}
		}
		return strings;
	}

	/**
	 * Shared by all callers, so an accepted tap on one view also blocks a tap on another view
	 * within the window.
	 */
	private static long lastClickTime;

	/**
	 * Only accepted taps update lastClickTime, so the 700 ms window counts from the last accepted
	 * tap. For taps at 1000, 1500 and 1800 ms, the one at 1500 is rejected (500 ms) and the one at
	 * 1800 is accepted (800 ms). A gap of 0 or less is treated as not fast.
	 */
	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if (0 < timeD && timeD < 700) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	/**
	 * <br>
	 * Description: 打开活动行
	 * 
	 * @param mContext
	 * @param id
	 * @return <br>
	 *         <br>
	 */
	public static boolean showEvent(Context mContext, String id) {
		boolean isSuccess = false;
		// The analytics event is recorded before any launch. The method returns true only when the
		// deep-link intent started without an exception; every WebActivity fallback returns false.
		MobclickAgent.onEvent(mContext, "event_preview");
		if (MapUtils.isAppInstalled(mContext, "com.syletro.hdtui")) {
			try {
				Uri uri = Uri.parse("hdx://com.syletro.hdtui?eid=" + id);
				// 创建Intent意图
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.putExtra("eid", id);
				// 关键的代码，通过FLAG来根据要启动的Activity创建或者得到该Activity实例，这里的FLAG创建一个新的Activity
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
				isSuccess = true;
			} catch (Exception e) {
				// A failed deep link is logged as JSON and falls through to the same web preview
				// as the not-installed branch.
				KLog.INSTANCE.e(JSON.toJSONString(e));
				Intent intent = new Intent(mContext, WebActivity.class);
				// An id that already starts with "http" is used as the full URL; otherwise it is
				// appended to the fixed event page path.
				if (id.startsWith("http")) {
					intent.putExtra("URL", id);
				} else {
					intent.putExtra("URL", "https://www.event-host.example/event/" + id);
				}
				intent.putExtra("TITLE", "活动预览");
				mContext.startActivity(intent);
				isSuccess = false;
			}
		} else {
			Intent intent = new Intent(mContext, WebActivity.class);
			if (id.startsWith("http")) {
				intent.putExtra("URL", id);
			} else {
				intent.putExtra("URL", "https://www.event-host.example/event/" + id);
			}
			intent.putExtra("TITLE", "活动预览");
			mContext.startActivity(intent);
			isSuccess = false;
		}

		return isSuccess;
	}

	/**
	 * <br>
	 * Description: 分类对应id
	 * 
	 * @param key
	 *            分类获取列表
	 * @param type
	 *            显示时候的分类
	 * @return <br>
	 *         <br>
	 */
	public static String loadContensType(List<KeyEntity> key, String type) {
		String contentType = "";
		// A null or empty list skips the mapping and returns "". A null type with a non-empty list
		// makes the String switch throw.
		if (GeneralUtils.isNotNullOrZeroSize(key)) {
			// Display labels map to fixed id strings. Unknown labels fall back to "1", the same as
			// 众创空间, and 会所 and 餐厅 share "6".
			switch (type) {
			case "展馆":
				type = "5";
				break;
			case "特色空间":
				type = "4";
				break;
			case "会所":
				type = "6";
				break;
			case "众创空间":
				type = "1";
				break;
			case "餐厅":
				type = "6";
				break;
			case "咖啡厅":
				type = "3";
				break;
			case "会议中心":
				type = "8";
				break;
			case "别墅":
				type = "10";
				break;
			default:
				type = "1";
				break;
			}

			// Returns the name of the last entry whose id matches. For example, "咖啡厅" becomes "3",
			// which yields the name of the entry with id "3".
			for (KeyEntity key2 : key) {
				if (key2.getId().equals(type)) {
					contentType = key2.getName();
				}
			}
		}
		return contentType;
	}

	/**
	 * <br>
	 * Description: 跳转拨打电话
	 * <br>
	 */
	public static void callPhone(Context context, String phone) {
		// ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
		Intent intent = new Intent(Intent.ACTION_DIAL);
		Uri data = Uri.parse("tel:" + phone);
		intent.setData(data);
		context.startActivity(intent);
	}

	/**
	 * <br>
	 * Description: 处理电话号码
	 * @param phone
	 * <br>
	 */
	public static String dealPhoneNumber(String phone){
		// Null or empty input returns null.
		if(GeneralUtils.isNotNullOrZeroLenght(phone)){			
			int length = phone.length();
			StringBuilder stringBuilder = new StringBuilder();
			// Characters at indexes 3 to 6 become '*', and a space follows indexes 2 and 6 unless
			// that index is the last character. "12345678901" becomes "123 **** 8901", and the
			// shorter "1234" becomes "123 *".
			for(int i = 0 ;i<length; i++){
				if(i>2&&i<7){
					stringBuilder.append("*");
				}else{
					stringBuilder.append(phone.charAt(i));
				}
				if(i == 2 || i == 6){
					if(i!=length -1){						
						stringBuilder.append(" ");
					}
				}
			}
			return stringBuilder.toString();
		}
		return null;
	}
	/**
	 * <br>
	 * Description: 截取场地Id
	 * @param venueId
	 * @return 截取后的id
	 * <br>
	 */
	public static String getVenueId(String venueId){
		// The split pattern has no regex metacharacters. The text is only changed when the marker
		// occurs exactly once with something after it, because split drops a trailing empty part.
		String[] splitStr = venueId.split("/venue/detail/");
		if(splitStr.length == 2){
			// Keeps the part before the first '?', so "…/venue/detail/42?x=1" yields "42".
			String[] s = splitStr[1].split("\\?");
			venueId = s[0];
		}
		return venueId;
	}

	public static boolean isConnected(Context mContext){
		ConnectivityManager cm = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when there is no default network, which counts as not
		// connected.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return (info != null && info.isConnected());
	}

	/**
	 * <br>Description: 检查应用程序是否安装
	 * @param context
	 * @param packageName
	 * @return
	 * <br>
	 */
	public static boolean isAvilible(Context context, String packageName) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		try {
			// The result is unused; only whether the lookup throws NameNotFoundException matters.
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
		}catch (PackageManager.NameNotFoundException e){
			return false;
		}
		return true;
	}

	/**
	 * Description: 启动应用程序市场进入应用程序详情页面
	 * @param marketPkg 应用程序市场包名
	 * <br>
	 */
	public static void startAppStore(Context context,String packageName,String marketPkg) {
		try {
			// An empty package name returns silently without launching anything.
			if(TextUtils.isEmpty(packageName)){
				return;
			}
			Uri uri = Uri.parse("market://details?id=" + packageName);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			if(!TextUtils.isEmpty(marketPkg)){
				intent.setPackage(marketPkg);
			}
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void toShowWebHdx(Context context, String url) {
		try{
			if(MapUtils.isAppInstalled(context,"com.syletro.hdtui")){
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The whole url is passed unencoded as the eid query value of the custom scheme.
				Uri uri = Uri.parse(String.format("hdx://com.syletro.hdtui?eid=%s", url));
				intent.setData(uri);
				context.startActivity(intent);
			}else{
				// When the checked app is missing, a toast is shown and the url opens in
				// WebActivity.
				ToastUtils.showShort("请下载最新活动行APP进行更好的体验");
				Intent intent = new Intent(context, WebActivity.class);
				intent.putExtra("URL", url);
				context.startActivity(intent);
			}
		}catch (Exception e){
			LogUtils.E(e.toString());
		}
	}

	/**
	 * <br>Description: banner 点击事件
	 * @param context
	 * @param url
	 * <br>
	 */
	public static void showBannerOnClick(Context context, String url) {
		// URLs containing the event path go through the app deep-link check; every other URL opens
		// directly in WebActivity. A null url throws.
		if (url.contains("www.event-host.example/event")){
			toShowWebHdx(context, url);
		} else {
			Intent intent = new Intent(context, WebActivity.class);
			intent.putExtra("URL", url);
			context.startActivity(intent);
		}
	}

	/**
	 * <br>Description: 加载图片到imageView上
	 * <br>
	 * @param url
	 * @param imageView
	 */
	public static void showImageView(String url, ImageView imageView) {
		// A failed load shows default_home_image. RESOURCE caches only the decoded and transformed
		// image on disk.
		RequestOptions options = new RequestOptions()
				.error(R.drawable.default_home_image)
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
		// Glide is bound to the application context, so the request follows the app's lifecycle,
		// not the view's screen.
		Glide.with(AccupassApplication.getContext()).load(url).apply(options).
				into(imageView);
	}

	public static void openNotification(Context activity, NotificationMessageEntity notificationMessageEntity) {
		if (GeneralUtils.isNotNullOrZeroLenght(notificationMessageEntity.notificationExtras)) {
			// The "data" field of the extras JSON is re-serialised with toString and parsed into a
			// TypeValueBean.
			Object date = JSON.parseObject(notificationMessageEntity.notificationExtras).get("data");
			if (date != null) {
				TypeValueBean bean = AppUtil.INSTANCE.parseObject(date.toString(), TypeValueBean.class);
				if (GeneralUtils.isNotNull(bean)) {
					KLog.INSTANCE.e(bean.getType());
					// Only type "1" acts: it opens EventManagementActivity carrying type and
					// value, and CLEAR_TOP removes any activities above an existing instance.
					// Other types are ignored.
					switch (bean.getType()) {
						case "1":
							KLog.INSTANCE.e(bean.getValue());
							Intent mMainIntent = new Intent(activity, EventManagementActivity.class);
							mMainIntent.putExtra("type", bean.getType());
							mMainIntent.putExtra("value", bean.getValue());
							mMainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
									Intent.FLAG_ACTIVITY_CLEAR_TOP);
							activity.startActivity(mMainIntent);
							break;
						default:
							break;
					}
				}
			}

		}
	}

	public static void toFunction(Context activity,String id,String sourceId) {
		// This check uses the tools-helper GeneralUtils, not the one used elsewhere in this class.
		// A null or empty sourceId does nothing.
		if (com.syletro.tools.helper.util.GeneralUtils.INSTANCE.isNotNullOrZeroLenght(sourceId)) {
			switch (id) {
			// Cases "1", "3", "4" and "5" act only when LoginUtil.isAssisten() is false and the
			// event exists in the local database. The event id is saved before MainActivity
			// starts, and DATA_INT is absent for "1", 3 for "3", 1 for "4" and 2 for "5".
			case "1":
				if (!LoginUtil.isAssisten() && GeneralUtils.isNotNull(DbHelper.loadEventById(sourceId))) {
					EventUtils.saveEventId(sourceId);
					Intent mMainIntent = new Intent(activity, MainActivity.class);
					mMainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(mMainIntent);
				}
				break;
			case "2":
				// Case "2" treats sourceId as a URL for WebActivity. Unknown ids fall through the
				// switch and do nothing.
				Intent intent = new Intent(activity, WebActivity.class);
				intent.putExtra("URL", sourceId);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);
				break;
			case "3":
				if (!LoginUtil.isAssisten() && GeneralUtils.isNotNull(DbHelper.loadEventById(sourceId))) {
					EventUtils.saveEventId(sourceId);
					Intent mMainIntent = new Intent(activity, MainActivity.class);
					mMainIntent.putExtra("DATA_INT", 3);
					mMainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(mMainIntent);
				}
				break;
			case "4":
				if (!LoginUtil.isAssisten() && GeneralUtils.isNotNull(DbHelper.loadEventById(sourceId))) {
					EventUtils.saveEventId(sourceId);
					Intent reviewsAct = new Intent(activity, MainActivity.class);
					reviewsAct.putExtra("DATA_INT", 1);
					reviewsAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(reviewsAct);
				}
				break;
			case "5":
				if (!LoginUtil.isAssisten() && GeneralUtils.isNotNull(DbHelper.loadEventById(sourceId))) {
					EventUtils.saveEventId(sourceId);
					Intent mMainIntent = new Intent(activity, MainActivity.class);
					mMainIntent.putExtra("DATA_INT", 2);
					mMainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(mMainIntent);
				}

				break;
			}
		}
	}

	public static void toPushActivity(Context activity,String type,String sourceId) {
		// type is ignored; every push opens sourceId as a web page through case "2".
		toFunction(activity,"2",sourceId);
	}


	/**
	 * <br>
	 * Description: 解析并返回评论集合
	 *
	 * @param sourceJson
	 * @return <br>
	 *         <br>
	 */
	public static ArrayList<CommentInfo> parserCommentInfos(String sourceJson) throws Exception {
		ArrayList<CommentInfo> commentInfos = new ArrayList<>();
		// The array is flat: a top-level comment is followed by its replies. Replies gather into
		// replys until the next top-level item flushes the current group.
		// [{id:"7",rid:"0"},{id:"8",rid:"7"},{id:"9",rid:"0"}] gives comment 7 with reply 8, then
		// comment 9 with none.
		JSONArray jsonArray = new JSONArray(sourceJson);

		CommentInfo info = new CommentInfo();
		ArrayList<CommentInfo.CommentReplyInfo> replys = new ArrayList<>();
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject cInfo = (JSONObject) jsonArray.get(i);
			boolean isReply = false;
			try {
				// A missing "rid" makes getString throw; isReply stays false and the item is
				// treated as top-level.
				isReply = !cInfo.getString("rid").equals("0");
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (!isReply) {
				// Groups whose Id equals "0" are never added, so such an item is dropped together
				// with its replies.
				if (!info.Id.equals("0")) {
					info.replays = replys;
					commentInfos.add(info);
				}

				info = new CommentInfo();
				replys = new ArrayList<>();
				if (cInfo.has("id")) {
					info.Id = cInfo.getString("id");
				}
				if (cInfo.has("rid")) {
					info.Rid = cInfo.getString("rid");
				}

				if (cInfo.has("logo")) {
					info.logoUrl = cInfo.getString("logo");
				}

				if (cInfo.has("nick")) {
					info.name = cInfo.getString("nick");
				}

				if (cInfo.has("zanstatus")) {
					info.likeState = cInfo.getInt("zanstatus");
				}
				if (cInfo.has("createdate")) {
					String time = cInfo.getString("createdate");
					info.time = time;
				}

				if (cInfo.has("content")) {
					String commentName = cInfo.getString("content");
					info.commentContent = commentName;
				}

				if (cInfo.has("eventname")) {
					String commentActivity = cInfo.getString("eventname");
					info.commentActivity = commentActivity;
				}

				if (cInfo.has("eventid")) {
					String eventId = cInfo.getString("eventid");
					info.EventId = eventId;
				}

				if (cInfo.has("account")) {
					String userId = cInfo.getString("account");
					info.account = userId;
				}
				if (cInfo.has("imgs")) {
					ArrayList<String> imgs = new ArrayList<>();
					String objectS = cInfo.getString("imgs");
					// A JSON null comes back from getString as the text "null" and leaves the
					// image list empty. A string or array value is parsed as a JSON array of image
					// URLs.
					if (objectS != null && !objectS.equals("null")) {
						JSONArray jsonArray1 = new JSONArray(objectS);
						for (int j = 0; j < jsonArray1.length(); j++) {
							imgs.add(jsonArray1.getString(j));
						}
					}
					info.commentImgs = imgs;
				}

			} else {
				CommentInfo.CommentReplyInfo replyInfo = new CommentInfo.CommentReplyInfo();
				if (cInfo.has("content")) {
					String commentName = cInfo.getString("content");
					replyInfo.commentContent = commentName;
				}
				if (cInfo.has("nick")) {
					String commentActivity = cInfo.getString("nick");
					replyInfo.commentName = commentActivity;
				}

				if (cInfo.has("id")) {
					replyInfo.Id = cInfo.getString("id");
				}
				if (cInfo.has("rid")) {
					replyInfo.Rid = cInfo.getString("rid");
				}
				replys.add(replyInfo);
			}
		}
		// This final flush adds the last group, which no later top-level item would trigger.
		if (!info.Id.equals("0")) {
			info.replays = replys;
			commentInfos.add(info);
		}

		return commentInfos;
	}

	/** 跳转至系统推送设置页 (android 13 及以上直接申请通知权限)
	 */
	public static void goSetting(Activity context) {
		// On API 33 and above, notifications need the runtime POST_NOTIFICATIONS permission,
		// requested with code 1 and answered by a toast.
		if (Build.VERSION.SDK_INT >= 33) {
			XPermissionUtils.requestPermissionsResult(context, 1, new String[]{"android.permission.POST_NOTIFICATIONS"}, new XPermissionUtils.OnPermissionListener() {
				@Override
				public void onPermissionGranted() {
					ToastUtils.showShort("开启成功");
				}

				@Override
				public void onPermissionDenied() {
					ToastUtils.showShort("添加失败,请检查 应用管理-->权限设置-->对应的权限");
				}
			});
		} else {
			Intent intent = new Intent();
			// API 26 and above read the package from the extra key string. Older releases read the
			// "app_package" and "app_uid" extras instead.
			if (android.os.Build.VERSION.SDK_INT >= 26) {
				// android 8.0引导
				intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
				intent.putExtra("android.provider.extra.APP_PACKAGE",
						context.getPackageName());
			} else {
				// android 8.0 以下
				intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
				intent.putExtra("app_package", context.getPackageName());
				intent.putExtra("app_uid", context.getApplicationInfo().uid);
			}
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	public static String getChannelName() {
		// Joins the stored passage and device with "/" and appends "&", for example "A/B&".
		return TicketVerificationChannelSettingUtils.INSTANCE.getPostPassage() + "/" + TicketVerificationChannelSettingUtils.INSTANCE.getPostDevice() + "&";
	}
}
