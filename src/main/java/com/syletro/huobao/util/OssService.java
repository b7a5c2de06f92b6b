/*
 * Uploads local files to an OSS bucket through the OSS SDK and reports the result to a
 * NetRequestReturnListener. Each of the three static methods builds a new client whose credential
 * provider gets every signature from the app server. It then makes an object key for that kind of
 * upload and starts an asynchronous put with CRC64 checking. The listener gets Success with the
 * file's address or Error with a fixed failure text. No state is kept between calls.
 */
package com.syletro.huobao.util;

import android.content.Context;

import com.syletro.huobao.config.BaseResponse;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.tools.helper.util.KLog;
import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 阿里云OSS上传的类
 */
public class OssService {


    /**
     * 上传文件
     *
     * @param mContext   上下文
     * @param uppath     上传源文件的路径
     * @param listener   返回的监听*
     */
    public static void asyncPusFile(Context mContext, final String uppath, final NetRequestReturnListener listener) {

        // The SDK calls signContent with the text to sign. It is posted to the server's signature
        // endpoint as a "content" form field, and the call blocks until the reply arrives.
        OSSCustomSignerCredentialProvider provider = new OSSCustomSignerCredentialProvider() {

            @Override
            public String signContent(String content) {

                List<NameValuePair> valuePairList = new ArrayList<NameValuePair>();
                valuePairList.add(new BasicNameValuePair("content", content));
                String data = LoadDataNetUtil.getInstance().getHttpCilents().postExecute("https://api.eventapp.example/app-api/aliyun/oss/getSignature", valuePairList);
                if (GeneralUtils.isNotNullOrZeroLenght(data)){
                    // The signature is carried in the message field of the BaseResponse reply.
                    return JSON.parseObject(data, BaseResponse.class).getMessage();
                }
                // An empty or null reply gives an empty signature instead of an exception, so the
                // request then goes out with it.
                return "";
            }
        };


        // A new client is made on every call, using the bucket endpoint host and the signing
        // provider above.
        OSS oss = new OSSClient(mContext, "oss.eventapp.example", provider);
        // Key built from account id and current millis, e.g. account 42 at 1234567890123 gives
        // "app/hdxhost/domain/42/1234567890123.jpg"; the ".jpg" suffix is fixed whatever the
        // source file is.
        final String path = String.format("app/hdxhost/domain/%s/%s.jpg",
                EventUtils.getAccountId(),
                System.currentTimeMillis());
        // Bucket "eventapp", the key above, and uppath as the local source file.
        final PutObjectRequest put = new PutObjectRequest("eventapp", path, uppath);
        // CRC64 on makes the SDK check the uploaded data's checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // The same key is captured in path so the success callback can build the address without
        // reading the result.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    // Success gets the CDN host followed by the object key.
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // 请求成功
                        listener.Success("https://appcdn.eventapp.example/" + path);
                    }

                    // Callers only ever see the fixed text "上传失败"; the real cause is only in the
                    // log.
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        listener.Error("上传失败");
                        // Both exception objects are serialized to JSON for the log.
                        KLog.INSTANCE.e(JSON.toJSONString(serviceException));
                        KLog.INSTANCE.e(JSON.toJSONString(clientExcepion));
                    }
                }
        );
    }

    /**
     * 上传文件
     *
     * @param mContext   上下文
     * @param uppath     上传源文件的路径
     * @param listener   返回的监听*
     */
    public static void asyncExcelFile(Context mContext, final String uppath, final NetRequestReturnListener listener) {
        // Signing works the same way as in asyncPusFile: blocking post, message field as the
        // signature, empty string on an empty reply.
        OSSCustomSignerCredentialProvider provider = new OSSCustomSignerCredentialProvider() {

            @Override
            public String signContent(String content) {

                List<NameValuePair> valuePairList = new ArrayList<NameValuePair>();
                valuePairList.add(new BasicNameValuePair("content", content));
                String data = LoadDataNetUtil.getInstance().getHttpCilents().postExecute("https://api.eventapp.example/app-api/aliyun/oss/getSignature", valuePairList);
                if (GeneralUtils.isNotNullOrZeroLenght(data)){
                    return JSON.parseObject(data, BaseResponse.class).getMessage();
                }
                return "";
            }
        };


        OSS oss = new OSSClient(mContext, "oss.eventapp.example", provider);
        // Key is today's date then account id, e.g. "app/hdxhost/checks/<date>/42.xls", with no
        // timestamp. Two exports by the same account on the same day therefore use the same object
        // key.
        final String path =
                String.format("app/hdxhost/checks/%s/%s.xls",
                        GeneralUtils.getNowDateYMD(),
                        EventUtils.getAccountId());
        final PutObjectRequest put = new PutObjectRequest("eventapp", path, uppath);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    // Success builds the address from the CDN host and key, as in asyncPusFile.
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // 请求成功
                        listener.Success("https://appcdn.eventapp.example/" + path);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        listener.Error("上传失败");
                        // As in asyncPusFile, the exceptions go only to the log.
                        KLog.INSTANCE.e(JSON.toJSONString(serviceException));
                        KLog.INSTANCE.e(JSON.toJSONString(clientExcepion));
                    }
                }
        );
    }




    /**
     * 上传文件
     *
     * @param mContext   上下文
     * @param uppath     上传源文件的路径
     * @param listener   返回的监听*
     */
    public static void asyncPusNoHeadFile(Context mContext, final String uppath, final NetRequestReturnListener listener) {


        // Signing works the same way as in the other two methods.
        OSSCustomSignerCredentialProvider provider = new OSSCustomSignerCredentialProvider() {

            @Override
            public String signContent(String content) {

                List<NameValuePair> valuePairList = new ArrayList<NameValuePair>();
                valuePairList.add(new BasicNameValuePair("content", content));
                String data = LoadDataNetUtil.getInstance().getHttpCilents().postExecute("https://api.eventapp.example/app-api/aliyun/oss/getSignature", valuePairList);
                if (GeneralUtils.isNotNullOrZeroLenght(data)){
                    return JSON.parseObject(data, BaseResponse.class).getMessage();
                }
                return "";
            }
        };


        OSS oss = new OSSClient(mContext, "oss.eventapp.example", provider);

        // Key has only the current millis, with no account segment, e.g.
        // "app/dynamic/1234567890123.jpg".
        final String path = String.format("app/dynamic/%s.jpg",
                System.currentTimeMillis());
        final PutObjectRequest put = new PutObjectRequest("eventapp", path, uppath);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    // Unlike the other two methods, Success gets only "/" plus the key, with no
                    // host, so the caller must add one.
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // 请求成功

                        listener.Success("/" + path);
                    }

                    // Only the error text is reported; nothing is logged here.
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        listener.Error("上传失败");
                    }
                }
        );
    }
}
