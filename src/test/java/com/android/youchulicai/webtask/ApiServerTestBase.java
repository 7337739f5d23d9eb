package com.android.youchulicai.webtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.youchulicai.MainActivity;
import com.android.youchulicai.webservice.WebRequest;
import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Task tests: MockWebServer stands in for the API server through the api.server setting, and
 * the callback records what it is given.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiServerTestBase {

	protected MockWebServer server = new MockWebServer();
	protected Activity activity;
	protected int callbacks;
	protected Object success;
	protected WebResponse failure;

	protected final WebRequestTask.WebRequestCallbackInfc callback = new WebRequestTask.WebRequestCallbackInfc() {
		@Override
		public void onSuccess(WebRequestTask task, Object result) {
			callbacks++;
			success = result;
		}

		@Override
		public void onFail(WebRequestTask task, WebResponse webResponse) {
			callbacks++;
			failure = webResponse;
		}
	};

	@Before
	public void startServer() throws Exception {
		server.start();
		// This is set before any task runs, and getUrl reads it on every request.
		System.setProperty(WebRequest.SERVER_PROPERTY, "http://" + server.getHostName() + ":" + server.getPort());
		// The activity serves as each task's Context, which a ProgressDialog needs.
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	@After
	public void stopServer() throws Exception {
		// Clearing the property keeps later tests from sending to a stopped server.
		System.clearProperty(WebRequest.SERVER_PROPERTY);
		server.shutdown();
	}

	/** Queues an answer; single quotes stand for double quotes. */
	protected void answer(String json) {
		// Lets JSON be written without escaped double quotes; a quote that must stay escaped
		// inside a value is written as \' and so becomes \".
		server.enqueue(new MockResponse().setBody(json.replace('\'', '"')));
	}

	/** Checks that the task's own address is https, runs it to its end and delivers its callback. */
	protected void run(WebRequestTask task, String... params) throws Exception {
		// getRequest is protected and declared on WebRequestTask, so it is looked up there and
		// opened with setAccessible; invoke still dispatches to the subclass.
		Method getRequest = WebRequestTask.class.getDeclaredMethod("getRequest");
		getRequest.setAccessible(true);
		String url = ((WebRequest) getRequest.invoke(task)).url;
		assertTrue(url, url.startsWith("https://api.example/"));
		callbacks = 0;
		success = null;
		failure = null;
		task.execute(params);
		// get waits up to 10 s for doInBackground. onPostExecute is posted to the paused main
		// looper, so it is idle() that delivers the callback.
		task.get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Answers {code: 0, data}, runs the task, checks its path and returns its success result. */
	protected Object call(WebRequestTask task, String path, String data) throws Exception {
		answer("{'code':0,'data':" + data + "}");
		run(task);
		// takeRequest returns the oldest recorded request, which is this task's only while every
		// earlier request has been taken.
		assertEquals(path, server.takeRequest().getPath());
		assertEquals(1, callbacks);
		assertNull(failure);
		return success;
	}
}
