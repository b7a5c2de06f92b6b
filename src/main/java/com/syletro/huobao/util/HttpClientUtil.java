/*
 * Runs signed HTTP GET or POST requests on a shared two-thread pool and reports each result on the
 * thread that called request(). request() builds a Handler on that thread; the worker signs and
 * executes the call with a fresh client, then sends either the body string or the exception
 * message back as a Message, which the Handler routes to HttpCallBack.
 */
package com.syletro.huobao.util;

import android.os.Handler;
import android.os.Message;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.service.ServicUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;

public class HttpClientUtil {

    private static final int RESULT_CODE_SUCCESS = 0;
    private static final int RESULT_CODE_ERROR = 1;

    /**
     * Static and shared by all instances: at most two requests run at once, and further ones
     * queue.
     */
    private static final ExecutorService executorService = Executors.newFixedThreadPool(2);//新建一个线程池

    private HttpCilents httpCilents = new HttpCilents(AccupassApplication.getContext());

    public  enum HttpType{
        POST,
        GET
    }

    public void request(final HttpType httpType, final String url, final HttpCallBack httpCallBack){
        // new Handler() binds to the calling thread's Looper, so request() must be called from a
        // thread that has one, and the callbacks run there.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case RESULT_CODE_SUCCESS:
                        httpCallBack.callBackSuccess(msg.obj);
                        break;
                    case RESULT_CODE_ERROR:
                        httpCallBack.callBackFaile(msg.obj);
                        break;

                }
            }
        };

        executorService.submit(new Runnable() {
            @Override
            public void run() {
                // A new client per request, closed in finally on both success and failure.
                AndroidHttpClient httpClient = AndroidHttpClient.newInstance(ServicUtil.buildUserAgent(AccupassApplication.getContext()));
                if (httpType == HttpType.POST) { //post 方式
                    try {
                        HttpPost httpPost = new HttpPost(url );

                        ServicUtil.getConsumer().sign(httpPost);

                        HttpResponse response = httpClient.execute(httpPost);

                        StatusLine status = response.getStatusLine();

                        int statusCode = status.getStatusCode();

                        // For POST, 200 or 201 go straight to reading the body, while 404 or 500
                        // are passed to handleUnexpectedResponse; if that returns instead of
                        // throwing, the body is still read and reported as success.
                        if (statusCode >= 300 && statusCode != 400) {  // 400 不交给异常响应处理
                            ServicUtil.handleUnexpectedResponse(statusCode, response);
                        }


                        // handleUnexpectedResponse throws for the statuses it gets, so only 2xx
                        // and 400 bodies are read as text and reported as success.
                        String json = EntityUtils.toString(response.getEntity());

                        Message msg = handler.obtainMessage(RESULT_CODE_SUCCESS, json);
                        handler.sendMessage(msg);

                    } catch (Exception e) {
                        Message msg = handler.obtainMessage(RESULT_CODE_ERROR, e.getMessage());
                        handler.sendMessage(msg);
                    }
                    finally {
                        httpClient.close();
                    }

                }else if(httpType == HttpType.GET){ //get 方式
                    try {
                        HttpGet httpGet = new HttpGet(url );

                        ServicUtil.getConsumer().sign(httpGet);

                        HttpResponse response = httpClient.execute(httpGet);

                        StatusLine status = response.getStatusLine();

                        int statusCode = status.getStatusCode();

                        // GET is stricter: any status other than 200, including 201 or 204, goes
                        // to handleUnexpectedResponse.
                        if (statusCode != 200) {  // 200 表示连接成功
                            ServicUtil.handleUnexpectedResponse(statusCode, response);
                        }


                        String json = EntityUtils.toString(response.getEntity());

                        Message msg = handler.obtainMessage(RESULT_CODE_SUCCESS, json);
                        handler.sendMessage(msg);

                    } catch (Exception e) {
                        // The failure payload is e.getMessage(), which can be null for exceptions
                        // without a message.
                        Message msg = handler.obtainMessage(RESULT_CODE_ERROR, e.getMessage());
                        handler.sendMessage(msg);
                    }
                    finally {
                        httpClient.close();
                    }
                }
            }
        });
    }

    /**
     * callBackSuccess receives the response body as a String and callBackFaile the exception
     * message; both run on the requesting thread.
     */
    public interface HttpCallBack{
        void callBackSuccess(Object success);
        void callBackFaile(Object faile);
    }

}
