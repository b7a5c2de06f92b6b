/*
 * Sends event links, plain web links and WeChat mini program cards to social platforms through the
 * Umeng share SDK, and reports each outcome to the user with a short toast. shareWeb and shareWeb2
 * build a link card from WebUrl, trim the description and pick a remote or drawable thumbnail. For
 * most platforms they share that card directly; for WEIXIN_FAVORITE they send a mini program card
 * to WeChat friends instead. That mini program card goes through shareMiniProgram when no image
 * URL is given, or through a background thread that downloads the image with Glide and renders it
 * into a layout to make the thumbnail. shareFvWeb shares a given URL as a plain web card and
 * supplies a default description when none is given. The class has no fields, so no state is
 * shared between calls; each method is static and uses the passed Activity for the SDK, Glide and
 * the UI-thread callbacks.
 */
package com.syletro.huobao.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.syletro.huobao.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享工具类
 */

public class ShareUtils {


    /**
     *  分享文字，内容
     * @param WebUrl
     * @param title
     * @param description
     * @param imageUrl
     * @param imageResId
     */
    public static void shareWeb(final Activity activity, final String WebUrl, final String title, final String description, final String imageUrl, final int imageResId, final SHARE_MEDIA share_media) {
        // Builds a UMWeb card for share_media. WEIXIN_FAVORITE is the exception: it becomes a
        // WeChat mini program share, made on a background thread when imageUrl is set. Every
        // outcome is reported only by toast.
        String shareUrl = "https://www.eventsite.example/event/";
        // 传入的是完整链接就直接用，否则当作活动id拼在路径后
        if (WebUrl.startsWith("http")) {
            shareUrl = WebUrl;
        } else {
            // For example, an id of "123" yields the base event URL followed by "123". A null
            // WebUrl throws at the startsWith check above, before anything is shared.
            shareUrl = shareUrl + WebUrl;
        }

        // The UMWeb card is only shared in the non-favorite branch; the WEIXIN_FAVORITE path
        // builds its own UMMin objects from the same shareUrl.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        String desc;
        // Descriptions over 190 characters are cut to their first 180 plus six dots, so a
        // 250-character text becomes 186 characters while one of 185 stays whole. description must
        // be non-null, because length() is called on it.
        if (description.length() > 190) {
            desc = description.substring(0,180) + "......";
        } else {
            desc = description;
        }
        web.setDescription(desc);
        // A null or empty imageUrl falls back to the drawable imageResId as the thumbnail;
        // otherwise the SDK is given the remote URL.
        if (TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity,imageResId));
        } else {
            web.setThumb(new UMImage(activity,imageUrl));
        }
        // 微信收藏时改为把小程序分享给微信好友，缩略图由布局渲染生成
        if (share_media == SHARE_MEDIA.WEIXIN_FAVORITE) {
            final UMMin min = new UMMin(shareUrl);
            // url is a final copy of shareUrl so the anonymous Runnable below can capture it,
            // because shareUrl is reassigned above and is not effectively final.
            final String url = shareUrl;
            if (TextUtils.isEmpty(imageUrl)) {
                // With no image to download, the mini program is shared at once on the calling
                // thread with the drawable thumbnail. The return stops the thread below from ever
                // starting. The path opens the event detail page with WebUrl as its id.
                shareMiniProgram(activity, url, "/pages/event-detail/event-detail?id=" + WebUrl, title, desc, imageUrl, imageResId);
                return;
            }
            // Glide's blocking get() may not run on the main thread, so the download, rendering
            // and share run on a new plain thread. Any exception there, including a failed
            // download, ends in the generic failure toast of the catch block.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An empty imageUrl never reaches here; it is shared above with the
                        // drawable thumbnail.
                        if (!TextUtils.isEmpty(imageUrl)) {

                            RequestOptions options = new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);

                            // into(444, 555) requests a 444 by 555 pixel bitmap, and get() blocks
                            // this thread until Glide delivers it or throws.
                            Bitmap bitmap = Glide.with(activity)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .into(444,555)
                                    .get();

                            final UMMin min = new UMMin(url);
                            // Inflated with a null parent, the layout has no size until it is
                            // measured and laid out below. The downloaded bitmap is put into its
                            // iv view first, so it counts in the measurement and appears in the
                            // rendered result.
                            View view = activity.getLayoutInflater().inflate(R.layout.include_share_wx,null);
                            ImageView iv = view.findViewById(R.id.iv);
                            iv.setImageBitmap(bitmap);

                            // UNSPECIFIED specs let the layout take whatever size its content asks
                            // for. Without measure and layout, a detached view keeps zero width
                            // and height and cannot be drawn at a real size.
                            int width = View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED);
                            int height = View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED);
                            view.measure(width, height);

                            // Places the view at the origin with its measured size, which is the
                            // last step needed before it can be drawn into a bitmap.
                            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                            // view渲染成bitmap
                            UMImage thumb = new UMImage(activity, SimpleUtils.getCacheBitmapFromView(view));
                            thumb.compressStyle = UMImage.CompressStyle.QUALITY;
                            min.setThumb(thumb);

                            // The title and the already trimmed desc are reused from the web card,
                            // so both share paths show the same text.
                            min.setTitle(title);
                            min.setDescription(desc);
                            // This is the same event-detail path as in the no-image case, so both
                            // routes open the same mini program page.
                            min.setPath("/pages/event-detail/event-detail?id=" + WebUrl);
                            // The user name tells WeChat which mini program the card opens;
                            // shareMiniProgram sets the same value.
                            min.setUserName("YOUR_MINI_PROGRAM_USER_NAME");

                            // The card goes to WEIXIN, not WEIXIN_FAVORITE, so the listener's
                            // toasts speak of a WeChat share rather than a favorite.
                            new ShareAction(activity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(min)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            // The toast is posted through runOnUiThread so that it
                                            // shows on the main thread, whichever thread delivers
                                            // this callback.
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.showShort("微信  分享成功");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            // A null throwable only skips the log line; the
                                            // failure toast is shown either way.
                                            if (throwable !=null) {
                                                Log.d("throw", "throw:" + throwable.getMessage());
                                            }
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.showShort("微信  分享失败");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.showShort("微信分享取消");
                                                }
                                            });
                                        }
                                    })
                                    .share();
                        }
                    } catch (Exception e) {
                        // This is reached for a failed or interrupted Glide load as well as for
                        // any error while building or sending the card, and the user sees only the
                        // generic failure toast.
                        e.printStackTrace();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("微信  分享失败");
                            }
                        });
                    }
                }
            }).start();

        } else {
            // Every platform other than WEIXIN_FAVORITE receives the UMWeb card built above, and
            // the listener picks its toast by the platform the SDK reports.
            new ShareAction(activity)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(final SHARE_MEDIA share_media) {

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the listed platforms get a success toast; any other
                                    // SHARE_MEDIA value finishes silently because there is no
                                    // default case.
                                    switch (share_media) {
                                        case WEIXIN:
                                            ToastUtils.showShort("微信  分享成功");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            ToastUtils.showShort("微信朋友圈  分享成功");
                                            break;
                                        case WEIXIN_FAVORITE:
                                            ToastUtils.showShort("微信  收藏成功");
                                            break;
                                        case SINA:
                                            ToastUtils.showShort("微博  分享成功");
                                            break;
                                    }
                                }
                            });

                        }

                        @Override
                        public void onError(final SHARE_MEDIA share_media, Throwable throwable) {
                            if (throwable !=null) {
                                Log.d("throw", "throw:" + throwable.getMessage());
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Failure toasts cover only WEIXIN, WEIXIN_CIRCLE and SINA;
                                    // other platforms log the throwable but show nothing.
                                    switch (share_media) {
                                        case WEIXIN:
                                            ToastUtils.showShort("微信  分享失败");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            ToastUtils.showShort("微信朋友圈  分享失败");
                                            break;
                                        case SINA:
                                            ToastUtils.showShort("微博  分享失败");
                                            break;
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel(final SHARE_MEDIA share_media) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Cancel toasts cover the same three platforms as the failure
                                    // toasts.
                                    switch (share_media) {
                                        case WEIXIN:
                                            ToastUtils.showShort("微信  分享取消");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            ToastUtils.showShort("微信朋友圈  分享取消");
                                            break;
                                        case SINA:
                                            ToastUtils.showShort("微博  分享取消");
                                            break;
                                    }
                                }
                            });
                        }
                    }).share();
        }

    }

    /**
     * 分享文字，内容
     * @param WebUrl 链接地址id
     * @param title
     * @param description
     * @param imageUrl
     * @param imageResId
     * @param share_media
     */
    public static void shareWeb2(final Activity activity, final String WebUrl, final String title, final String description, final String imageUrl, final int imageResId, final SHARE_MEDIA share_media) {
        // Unlike shareWeb, WebUrl is always appended to the base event URL, with no check for a
        // full link. WebUrl itself, not an event-detail path, later becomes the mini program path.
        String shareUrl = "https://www.eventsite.example/event/";
        shareUrl = shareUrl + WebUrl;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        String desc;
        // The trimming rule matches shareWeb: text over 190 characters keeps its first 180 and
        // gets six dots added, so 191 characters shrink to 186.
        if (description.length() > 190) {
            desc = description.substring(0, 180) + "......";
        } else {
            desc = description;
        }
        web.setDescription(desc);
        // The drawable imageResId is used only when imageUrl is null or empty.
        if (TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity, imageResId));
        } else {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        // 微信收藏时改为把小程序分享给微信好友，缩略图由布局渲染生成
        if (share_media == SHARE_MEDIA.WEIXIN_FAVORITE) {
            final UMMin min1 = new UMMin(shareUrl);
            // This is a final copy of the reassigned shareUrl so the Runnable can capture it.
            final String url = shareUrl;
            if (TextUtils.isEmpty(imageUrl)) {
                // WebUrl is passed through unchanged as the mini program path, where shareWeb
                // wraps it in the event-detail page path.
                shareMiniProgram(activity, url, WebUrl, title, desc, imageUrl, imageResId);
                return;
            }
            // A background thread is needed for the blocking Glide download, as in shareWeb.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // As in shareWeb, an empty imageUrl is shared above and never reaches
                        // here.
                        if (!TextUtils.isEmpty(imageUrl)) {

                            RequestOptions options = new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);

                            // Blocks until a 444 by 555 bitmap is ready; a load failure throws
                            // into the catch block below.
                            Bitmap bitmap = Glide.with(activity)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .into(444, 555)
                                    .get();

                            final UMMin min = new UMMin(url);
                            // The downloaded image goes into the layout's iv view. The view is
                            // then measured and laid out at its natural size before
                            // SimpleUtils.getCacheBitmapFromView draws it into the thumbnail
                            // bitmap.
                            View view = activity.getLayoutInflater().inflate(R.layout.include_share_wx, null);
                            ImageView iv = view.findViewById(R.id.iv);
                            iv.setImageBitmap(bitmap);

                            int width = View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED);
                            int height = View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED);
                            view.measure(width, height);

                            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                            // view渲染成bitmap
                            UMImage thumb = new UMImage(activity, SimpleUtils.getCacheBitmapFromView(view));
                            thumb.compressStyle = UMImage.CompressStyle.QUALITY;
                            min.setThumb(thumb);

                            min.setTitle(title);
                            min.setDescription(desc);
                            // The path is WebUrl as given, which matches the no-image call above.
                            min.setPath(WebUrl);
                            min.setUserName("YOUR_MINI_PROGRAM_USER_NAME");

                            // The card is shared to WEIXIN friends, so the success, failure and
                            // cancel toasts are fixed WeChat messages whatever platform was
                            // requested.
                            new ShareAction(activity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(min)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.showShort("微信  分享成功");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            if (throwable != null) {
                                                Log.d("throw", "throw:" + throwable.getMessage());
                                            }
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.showShort("微信  分享失败");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.showShort("微信分享取消");
                                                }
                                            });
                                        }
                                    })
                                    .share();
                        }
                    } catch (Exception e) {
                        // Any exception from loading, rendering or sharing ends here with the
                        // generic failure toast.
                        e.printStackTrace();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("微信  分享失败");
                            }
                        });
                    }
                }
            }).start();

        } else {
            // Non-favorite platforms share the UMWeb link card directly on the calling thread.
            new ShareAction(activity)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(final SHARE_MEDIA share_media) {

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // There is no default case, so platforms outside these four
                                    // get no success toast.
                                    switch (share_media) {
                                        case WEIXIN:
                                            ToastUtils.showShort("微信  分享成功");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            ToastUtils.showShort("微信朋友圈  分享成功");
                                            break;
                                        case WEIXIN_FAVORITE:
                                            ToastUtils.showShort("微信  收藏成功");
                                            break;
                                        case SINA:
                                            ToastUtils.showShort("微博  分享成功");
                                            break;
                                    }
                                }
                            });

                        }

                        @Override
                        public void onError(final SHARE_MEDIA share_media, Throwable throwable) {
                            if (throwable != null) {
                                Log.d("throw", "throw:" + throwable.getMessage());
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    switch (share_media) {
                                        case WEIXIN:
                                            ToastUtils.showShort("微信  分享失败");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            ToastUtils.showShort("微信朋友圈  分享失败");
                                            break;
                                        case SINA:
                                            ToastUtils.showShort("微博  分享失败");
                                            break;
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel(final SHARE_MEDIA share_media) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    switch (share_media) {
                                        case WEIXIN:
                                            ToastUtils.showShort("微信  分享取消");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            ToastUtils.showShort("微信朋友圈  分享取消");
                                            break;
                                        case SINA:
                                            ToastUtils.showShort("微博  分享取消");
                                            break;
                                    }
                                }
                            });
                        }
                    }).share();
        }

    }


    /**
     * 分享网页，链接
     * @param title 标题
     * @param description 描述，为空时使用默认介绍
     * @param imageUrl 图标
     * @param url 网页链接
     * @param platform 分享平台
     */
    public static void shareFvWeb(Activity activity, final String title, String description, final String imageUrl, final String url, final int imageResId, final SHARE_MEDIA platform) {

        // A description that GeneralUtils.isNullOrZeroLenght reports as missing is replaced by the
        // built-in platform introduction. That text then goes through the same 190-character trim
        // as any caller text.
        if (GeneralUtils.isNullOrZeroLenght(description)) {
            description = "找好活动、办好活动，用乐聚！乐聚提供创业、互联网、科技、金融、教育、 亲子、生活、聚会交友等 50 多种活动，还提供活动策划，活动推广，会议签到，活动报 名，胸卡打印等服务，是深受主办方信赖和城市白领喜爱的活动平台";
        }

        // url is used exactly as given. Unlike shareWeb there is no base event URL and no
        // WEIXIN_FAVORITE special case, so a favorite is saved as this plain web card.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        String desc;
        // A 300-character description becomes its first 180 characters followed by six dots.
        if (description.length() > 190) {
            desc = description.substring(0,180) + "......";
        } else {
            desc = description;
        }
        web.setDescription(desc);
        // A remote imageUrl wins over the drawable; imageResId is used only when imageUrl is null
        // or empty.
        if (TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity,imageResId));
        } else {
            web.setThumb(new UMImage(activity,imageUrl));
        }

            // The card is shared on the calling thread, and the listener reports back per platform
            // through toasts on the main thread.
            new ShareAction(activity)
                    .setPlatform(platform)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(final SHARE_MEDIA share_media) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    switch (share_media) {
                                        case WEIXIN:
                                            ToastUtils.showShort("微信  分享成功");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            ToastUtils.showShort("微信朋友圈  分享成功");
                                            break;
                                        // WEIXIN_FAVORITE gets its own success toast here, because
                                        // this method sends favorites as ordinary web cards.
                                        case WEIXIN_FAVORITE:
                                            ToastUtils.showShort("微信  收藏成功");
                                            break;
                                        case SINA:
                                            ToastUtils.showShort("微博  分享成功");
                                            break;
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(final SHARE_MEDIA share_media, Throwable throwable) {
                            if (throwable !=null) {
                                Log.d("throw", "throw:" + throwable.getMessage());
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Any platform outside these four shows no toast.
                                    switch (share_media) {
                                        case WEIXIN:
                                            ToastUtils.showShort("微信  分享失败");
                                            break;
                                        // Unlike shareWeb, a failed favorite here gets its own
                                        // failure message.
                                        case WEIXIN_FAVORITE:
                                            ToastUtils.showShort("微信  收藏失败");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            ToastUtils.showShort("微信朋友圈  分享失败");
                                            break;
                                        case SINA:
                                            ToastUtils.showShort("微博  分享失败");
                                            break;
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel(final SHARE_MEDIA share_media) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Cancelling a favorite shows no toast, because
                                    // WEIXIN_FAVORITE is not among these cases.
                                    switch (share_media) {
                                        case WEIXIN:
                                            ToastUtils.showShort("微信  分享取消");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            ToastUtils.showShort("微信朋友圈  分享取消");
                                            break;
                                        case SINA:
                                            ToastUtils.showShort("微博  分享取消");
                                            break;
                                    }
                                }
                            });
                        }
                    }).share();

    }


    /**
     * 分享小程序
     */
    public static void shareMiniProgram(final Activity activity, String targetUrl,String path, String title, String content, String
            imageUrl, int imageResId) {

        // A null content becomes an empty description instead of throwing, unlike the web share
        // methods.
        String desc = "";
        if (content != null) {
            desc = content;
        }

        // The same trim rule applies: more than 190 characters keeps 180 plus six dots, so 200
        // characters become 186.
        if (desc.length() > 190) {
            desc = desc.substring(0,180) + "......";
        }

        // targetUrl is the web link carried with the mini program card; shareWeb and shareWeb2
        // pass their built event URL here.
        final UMMin min = new UMMin(targetUrl);
        min.setTitle(title);
        min.setDescription(desc);
        // 'pages/ xxx/xxx?param1=xx&param2=xx'
        min.setPath(path);
        // Names the mini program that WeChat opens; the thread-built cards in shareWeb and
        // shareWeb2 set the same value.
        min.setUserName("YOUR_MINI_PROGRAM_USER_NAME");

        // When called from shareWeb or shareWeb2, imageUrl is always empty, so the drawable
        // imageResId becomes the thumbnail there.
        if (TextUtils.isEmpty(imageUrl)) {
            min.setThumb(new UMImage(activity,imageResId));
        } else {
            min.setThumb(new UMImage(activity,imageUrl));
        }

        // The card always goes to WEIXIN, so each outcome shows one fixed WeChat toast, posted
        // through runOnUiThread to reach the main thread.
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(min)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("微信  分享成功");
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // The message is logged when a throwable is given, and the failure toast
                        // follows in both cases.
                        if (throwable !=null) {
                            Log.d("throw", "throw:" + throwable.getMessage());
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("微信  分享失败");
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("微信  分享取消");
                            }
                        });
                    }
                }).share();
    }

}
