/*
 * Runs one API call per task instance. onPreExecute may show a progress dialog; doInBackground
 * builds a form or query string from the execute arguments and sends the subclass's WebRequest;
 * onPostExecute closes the dialog and routes the result to onSuccess or onFail. A subclass
 * supplies only the request and the conversion of a good answer. Every failure (network, HTTP
 * status, bad JSON or a nonzero code) comes back as a WebResponse carrying an error.
 */
package com.android.youchulicai.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 网络请求任务：后台发送 getRequest() 的请求，应答为 {"code": int, "msg": string, "data": {...}}。
 * code 为 0 时以 handleResult 的结果回调 onSuccess，否则以出错的 WebResponse 回调 onFail。
 * 参数由 execute 以键、值成对传入。
 */
public abstract class WebRequestTask extends AsyncTask<String, Void, Object> {

	/** 网络不通 */
	public static final int ERROR_NETWORK = -1;
	/** 应答不是 JSON */
	public static final int ERROR_DATA = -2;

	static {
		// 会话：登录时服务器设置的 cookie 随本进程之后的请求发送
		if (CookieHandler.getDefault() == null) {
			// Installing the handler only when none is set leaves any handler already in place
			// untouched. HttpURLConnection consults this process-wide default, so every task
			// shares one cookie store.
			CookieHandler.setDefault(new CookieManager());
		}
	}

	/**
	 * 请求结果回调（主线程）
	 */
	public interface WebRequestCallbackInfc {
		public void onSuccess(WebRequestTask task, Object result);

		public void onFail(WebRequestTask task, WebResponse webResponse);
	}

	private Context mContext;
	private boolean showDialog;
	private boolean cancelAble;
	private String dialogLoadingStr;
	private WebRequestCallbackInfc mCallbackInfc;
	private ProgressDialog mDialog;

	/**
	 * 构造方法
	 * @param mContext
	 * 指定Activity
	 * @param showDialog
	 * 是否显示等待框
	 * @param cancelAble
	 * 等待框是否可以取消
	 * @param dialogLoadingStr
	 * 等待框显示内容
	 * @param mCallbackInfc
	 * CallBack接口
	 */
	public WebRequestTask(Context mContext, boolean showDialog, boolean cancelAble, String dialogLoadingStr,
			WebRequestCallbackInfc mCallbackInfc) {
		this.mContext = mContext;
		this.showDialog = showDialog;
		this.cancelAble = cancelAble;
		this.dialogLoadingStr = dialogLoadingStr;
		this.mCallbackInfc = mCallbackInfc;
	}

	protected abstract WebRequest getRequest();

	/**
	 * 把成功的应答转为回调给 onSuccess 的结果（后台线程）
	 */
	public abstract Object handleResult(WebResponse webResponse);

	@Override
	protected void onPreExecute() {
		if (showDialog) {
			mDialog = new ProgressDialog(mContext);
			mDialog.setMessage(dialogLoadingStr);
			mDialog.setCancelable(cancelAble);
			// 取消等待框即取消任务，不再回调
			mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					// cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, so
					// neither callback runs even if the request still completes.
					cancel(true);
				}
			});
			mDialog.show();
		}
	}

	@Override
	protected Object doInBackground(String... params) {
		WebResponse webResponse = send(getRequest(), params);
		// handleResult runs only on answers without an error, still on the background thread, so a
		// subclass never sees a failed WebResponse.
		return webResponse.hasError() ? webResponse : handleResult(webResponse);
	}

	private WebResponse send(WebRequest request, String... params) {
		try {
			StringBuilder query = new StringBuilder();
			// Arguments pair up as key, value, and an odd last key is skipped because i + 1 must
			// stay in range. URLEncoder encodes as form data: a space becomes '+' and non-ASCII
			// text becomes its UTF-8 bytes as %XX.
			for (int i = 0; i + 1 < params.length; i += 2) {
				query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8"))
						.append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
			}
			String url = request.getUrl();
			// A GET gets a '?' only when there is a query; a POST sends the same string as its
			// body instead.
			if (!request.isPost && query.length() > 0) {
				url += "?" + query;
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Timeouts are in milliseconds: 15 s to connect and 30 s per read. When one expires an
			// IOException is thrown, so the result is ERROR_NETWORK.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			if (request.isPost) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(query.toString().getBytes("UTF-8"));
				out.close();
			}
			int status = conn.getResponseCode();
			// Any status other than 200 fails with the status itself as the error code, e.g. 500,
			// and the body is never read.
			if (status != HttpURLConnection.HTTP_OK) {
				return new WebResponse(status);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			// A body that is not JSON, such as an HTML error page, throws JSONException and
			// becomes ERROR_DATA below; a null parse result is treated the same way.
			JSONObject json = JSON.parseObject(body.toString("UTF-8"));
			if (json == null) {
				return new WebResponse(ERROR_DATA, "数据格式错误");
			}
			// getIntValue gives 0 for a missing key, so a body such as {} counts as success.
			int code = json.getIntValue("code");
			if (code == 0) {
				return new WebResponse(json);
			}
			String msg = json.getString("msg");
			// The whole JSON stays on the error, so callers can still read its fields; with no
			// msg, the WebResponse is built without a message.
			return msg == null ? new WebResponse(code, json) : new WebResponse(code, json, msg);
		} catch (JSONException e) {
			return new WebResponse(ERROR_DATA, "数据格式错误");
		} catch (IOException e) {
			// This catch also takes refused connections and timeouts, so with no server running
			// the caller still gets exactly one onFail.
			return new WebResponse(ERROR_NETWORK, "网络连接失败");
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		dismissDialog();
		if (mCallbackInfc == null) {
			return;
		}
		// Only a WebResponse with an error goes to onFail. Anything else, including null from
		// handleResult, goes to onSuccess.
		if (result instanceof WebResponse && ((WebResponse) result).hasError()) {
			mCallbackInfc.onFail(this, (WebResponse) result);
		} else {
			mCallbackInfc.onSuccess(this, result);
		}
	}

	@Override
	protected void onCancelled() {
		dismissDialog();
	}

	private void dismissDialog() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}
}
