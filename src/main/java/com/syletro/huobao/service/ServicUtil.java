/*
 * Supplies helpers for the app's signed HTTP requests. printURL renders a URL with query
 * parameters, and buildUserAgent makes the user agent string. The two consumer factories create
 * signpost OAuth consumers with either fixed credentials or the user token saved in preferences.
 * handleUnexpectedResponse converts a failed response into an OAuthException.
 */
package com.syletro.huobao.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;
import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthException;
import oauth.signpost.exception.OAuthNotAuthorizedException;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;

public class ServicUtil {

	public static String printURL(String url, List<NameValuePair> args) {
		String request = url;
		// With no arguments the URL comes back unchanged. Otherwise values are UTF-8 URL-encoded,
		// null values become empty and names are appended as given, so /p with a=1 and b="x y"
		// gives /p?a=1&b=x+y.
		if (args.size() > 0) {
			StringBuffer sbs = new StringBuffer();
			sbs.append(request + "?");
			for (int i = 0; i < args.size(); i++) {
				NameValuePair nameValuePair = args.get(i);
				if (i != 0)
					sbs.append("&");
				try {
					String encodedURL = URLEncoder.encode(nameValuePair.getValue() == null ? "" : nameValuePair.getValue(), "UTF-8");
					sbs.append(nameValuePair.getName() + "=" + encodedURL);
				} catch (UnsupportedEncodingException e) {

				}
			}
			request = sbs.toString();
		}
		return request;
	}

	/**
	 * Builds the user agent String to describe the OS and app.
	 *
	 * @return user agent string.
	 */
	public static String buildUserAgent(Context context) {
		final String appVersion;
		try {
			appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package gives a null user agent rather than an exception.
			return null;
		}
		// The version name is followed directly, with no separator, by the WebView default user
		// agent.
		return "Huobao-Android/" + appVersion + WebSettings.getDefaultUserAgent(context);
	}

	/**
	 * 設定預設OAuthConsumer
	 */
	public static OAuthConsumer getDefaultConsumer() {
		OAuthConsumer consumer = new CommonsHttpOAuthConsumer("DEFAULT_CONSUMER_KEY",
				"DEFAULT_CONSUMER_SECRET");
		consumer.setTokenWithSecret("DEFAULT_ACCESS_TOKEN",
				"DEFAULT_TOKEN_SECRET");
		return consumer;
	}

	/**
	 * 取得有放入User Token的OAuthConsumer
	 */
	public static OAuthConsumer getConsumer() {
		SharedPreferences preferences = AccupassApplication.getContext()
				.getSharedPreferences("HUOBAONET", Context.MODE_PRIVATE);
		String user_token = preferences.getString(
				"preferences_accupass_access_token", "");
		String user_token_secret = preferences.getString(
				"preferences_accupass_token_secret", "");
		OAuthConsumer consumer = new CommonsHttpOAuthConsumer("USER_CONSUMER_KEY",
				"USER_CONSUMER_SECRET");
		// The token is attached only when a non-empty access token is stored; the secret is taken
		// as stored, possibly empty.
		if (user_token  != null && user_token.length() > 0) {
			consumer.setTokenWithSecret(user_token, user_token_secret);
		}
		return consumer;
	}

	/**
	 * 處理認證後執行http要求發生的錯誤
	 *
	 * @param statusCode
	 *          ：狀況代碼
	 * @param response
	 *          ：http回應
	 * @throws OAuthException
	 */
	public static void handleUnexpectedResponse(int statusCode,
	                                            HttpResponse response) throws OAuthException {
		try {
			AccupassApplication app = AccupassApplication.getContext();
			// A null response returns without throwing.
			if (response == null)
				return;

			switch (statusCode) {
				// A 401 status becomes an OAuthNotAuthorizedException with the localized account
				// error text.
				case 401:
					throw new OAuthNotAuthorizedException(
							app.getString(R.string.error_accupass_account));
				default:
					String reasonPhase = response.getStatusLine().getReasonPhrase();
					String[] reasons = reasonPhase.split("&");
					String reasonPhrase = reasonPhase;

					// The advice text is used only when the second &-separated segment starts with
					// oauth_problem_advice=. For "x&oauth_problem_advice=Try%20again" the message
					// becomes "Try again"; otherwise the whole reason phrase is kept.
					if (reasons != null && reasons.length > 1
							&& reasons[1].startsWith("oauth_problem_advice=")) {
						reasonPhrase = reasons[1].replace("oauth_problem_advice=", "");
						reasonPhrase = URLDecoder.decode(reasonPhrase);
					}

					throw new OAuthCommunicationException(reasonPhrase, null);
			}
		} catch (OAuthException e) {
			// OAuth exceptions are rethrown to the caller. Any other exception raised while
			// reading the response is swallowed, and the method returns normally.
			throw e;
		} catch (Exception e) {

		}
	}

}
