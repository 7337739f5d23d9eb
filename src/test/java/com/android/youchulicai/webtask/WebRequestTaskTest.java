/*
 * Runs each remaining task against the mock server to check the shared request path, then checks
 * the failure routes, cancellation and the session cookie. The table test builds each task by
 * reflection with the common constructor and sends the same four arguments. Its answer names the
 * task in data, so a WebResponse passed to onSuccess can be matched to the task that produced it.
 */
package com.android.youchulicai.webtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.android.youchulicai.webservice.WebRequestTask;
import com.android.youchulicai.webservice.WebResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * IsAuthRealNameIdAndPayPassTask and ProductCanBuyTask share the path /mobile/product/isCanBuy;
 * the table checks each task's path but not that paths are unique.
 */
public class WebRequestTaskTest extends ApiServerTestBase {

	/** Each task whose result is the WebResponse (true) or null (false), with its path. */
	private static final Object[][] TASKS = {
			{ AboutTask.class, "/mobile/rest/qianmamabout", true },
			{ ActivityListTask.class, "/mobile/activity/list", true },
			{ AddBankCardTask.class, "/mobile/addBankCard", false },
			{ AddIntegralExchangeTask.class, "/mobile/winners/exchange", true },
			{ AddOrderTask.class, "/mobile/addOrder", false },
			{ AddUserFeedbackTask.class, "/mobile/rest/customerservice/target", false },
			{ AgreementTemplateTask.class, "/mobile/product/productAgreementTemplate", true },
			{ AuthRealNameTask.class, "/mobile/account/identityVerification", true },
			{ BankBindTask.class, "/mobile/bankCard/addWithoutPrcptcd", true },
			{ BindBankCardTask.class, "/mobile/userBankCard/bindBankCard", true },
			{ BuyTask.class, "/mobile/product/buyWithTicket", true },
			{ BuyWithTicketTask.class, "/mobile/ticket/usableDJQ", true },
			{ CheckClientVersionTask.class, "/mobile/version/checkSpecialVersion", true },
			{ CheckPayPassTask.class, "/mobile/checkPayPass", false },
			{ CountInterestTask.class, "/mobile/product/countInterest", true },
			{ GetProductHtmlTask.class, "/mobile/getProductHtml", false },
			{ GoodsListTask.class, "/mobile/prize/listNew", true },
			{ HelpListTask.class, "/mobile/help/list", true },
			{ IsAuthRealNameIdAndPayPassTask.class, "/mobile/product/isCanBuy", true },
			{ IsAuthRealNameTask.class, "/mobile/isAuthRealName", false },
			{ IsPayPassTask.class, "/mobile/isPayPass", false },
			{ IsRegisteredTask.class, "/mobile/mobileRegistered", true },
			{ LoginTask.class, "/mobile/login", true },
			{ LogoutTask.class, "/mobile/logout", true },
			{ MoreDotInfoTask.class, "/mobile/more/dot", true },
			{ MyAssertTask.class, "/mobile/account/index", true },
			{ MyAssetsNewTask.class, "/mobile/account/indexNew", true },
			{ MyAwardDetailTask.class, "/mobile/customerScore/scoreRecordlist", true },
			{ MyAwardListTask.class, "/mobile/customer/listMyAward", true },
			{ MyBankWaterListTask.class, "/mobile/myBankWaterList", true },
			{ MyDealRecordTask.class, "/mobile/account/customerPointHistory", true },
			{ MyIntegralExchangeListTask.class, "/mobile/winners/list", true },
			{ MyIntegralTask.class, "/mobile/customerScore/score", true },
			{ MyOrderListTask.class, "/mobile/myOrderList", false },
			{ MyVoucherOne.class, "/mobile/ticket/listAllUsableDJQ", true },
			{ MyVoucherTwo.class, "/mobile/ticket/listAllOverDJQ", true },
			{ OpenChannelAccountTask.class, "/mobile/account/openProductAccount", true },
			{ OrderDetailTask.class, "/mobile/orderDetail", false },
			{ OrderResolveTask.class, "/mobile/orderResolve", true },
			{ PayWayTask.class, "/mobile/pay/rechargeRounte", true },
			{ ProductAccountInfoTask.class, "/mobile/account/productAccount", true },
			{ ProductCanBuyTask.class, "/mobile/product/isCanBuy", true },
			{ ProductDetailHTMLTask.class, "/mobile/product/detailProduct", true },
			{ ProductDetailTask.class, "/mobile/product/productInfo", true },
			{ ProductIntroductionTask.class, "/mobile/product/productDesc", true },
			{ ProductWindControlTask.class, "/mobile/product/productRisk", true },
			{ RechargeResultTask.class, "/mobile/account/rechargeResult", true },
			{ RecommendedProductTask.class, "/mobile/recommend", true },
			{ RegAndroidTask.class, "/mobile/registerForadAndroid", true },
			{ RegisterTask.class, "/mobile/registerForAndroid", true },
			{ SendBackPassCodeTask.class, "/mobile/resetLoginPasswordCode", true },
			{ SendBackPayPassCodeTask.class, "/mobile/account/resetPayPasswordCode", true },
			{ SendRegCodeTask.class, "/mobile/registerCode", true },
			{ SetNewPassTask.class, "/mobile/account/resetLoginPassword", true },
			{ SetNewPayPassTask.class, "/mobile/account/resetPayPassword", true },
			{ SetPayPassTask.class, "/mobile/account/addPayPassword", true },
			{ UpdatePasswordTask.class, "/mobile/updatePassword", true },
			{ UserDjqTicketCountTask.class, "/mobile/product/availableAndDjqCount", true },
			{ WithdrawApplyTask.class, "/mobile/account/withdrawApply", true },
	};

	@Test
	public void everyTaskPostsItsParametersToItsPathAndCallsBack() throws Exception {
		for (Object[] row : TASKS) {
			String name = ((Class<?>) row[0]).getSimpleName();
			// Every listed class must keep exactly this public constructor, or getConstructor
			// throws and the test stops at that row.
			WebRequestTask task = (WebRequestTask) ((Class<?>) row[0]).getConstructor(Context.class, boolean.class,
					boolean.class, String.class, WebRequestTask.WebRequestCallbackInfc.class)
					.newInstance(activity, false, false, null, callback);
			// A code of 0 with msg 'ok' must still count as success; data.task holds the class
			// name for the check below.
			answer("{'code':0,'msg':'ok','data':{'task':'" + name + "'}}");
			// The second value has a space and non-ASCII text, which exercises form encoding.
			run(task, "mobile", "13800000000", "name", "张 三");
			// Taking the request each round keeps requests and queued answers matched one to one.
			RecordedRequest request = server.takeRequest();
			assertEquals(name, row[1], request.getPath());
			assertEquals("POST", request.getMethod());
			// The space becomes '+', each Chinese character becomes its UTF-8 bytes as %XX, and
			// the pairs are joined by '&' in the given order.
			assertEquals("mobile=13800000000&name=%E5%BC%A0+%E4%B8%89", request.getBody().readUtf8());
			assertEquals(name, 1, callbacks);
			assertNull(failure);
			// Rows marked true must hand over the WebResponse itself; rows marked false must hand
			// over null, still through onSuccess.
			if ((Boolean) row[2]) {
				assertEquals(name, ((WebResponse) success).result.getJSONObject("data").getString("task"));
			} else {
				assertNull(name, success);
			}
		}
	}

	@Test
	public void aCodeOtherThanZeroReachesTheFailureCallback() throws Exception {
		// A nonzero code with a msg fails, and both are carried over as errorCode and errMsg.
		answer("{'code':1001,'msg':'密码错误'}");
		run(new LoginTask(activity, false, false, null, callback));
		assertEquals(1, callbacks);
		assertNull(success);
		assertTrue(failure.hasError());
		assertEquals(1001, failure.errorCode);
		assertEquals("密码错误", failure.errMsg);

		// Without a msg the call still fails, and result still holds the full answer.
		answer("{'code':2}");
		run(new LoginTask(activity, false, false, null, callback));
		assertEquals(2, failure.errorCode);
		assertEquals(2, failure.result.getIntValue("code"));
	}

	@Test
	public void httpErrorsAndBodiesThatAreNotJsonFail() throws Exception {
		// A 500 status fails before any body is read, with 500 as the code.
		server.enqueue(new MockResponse().setResponseCode(500));
		run(new LogoutTask(activity, false, false, null, callback));
		assertEquals(500, failure.errorCode);
		assertTrue(failure.hasError());

		// An HTML body makes fastjson throw, which send maps to ERROR_DATA.
		answer("<html>502 Bad Gateway</html>");
		run(new LogoutTask(activity, false, false, null, callback));
		assertEquals(WebRequestTask.ERROR_DATA, failure.errorCode);
		assertNull(success);
	}

	@Test
	public void noServerFails() throws Exception {
		// With the server down, the connection is refused with an IOException, which send maps to
		// ERROR_NETWORK; onFail still runs exactly once.
		server.shutdown();
		run(new LoginTask(activity, false, false, null, callback));
		assertEquals(1, callbacks);
		assertEquals(WebRequestTask.ERROR_NETWORK, failure.errorCode);
		assertTrue(failure.hasError());
	}

	@Test
	public void cancellingTheDialogCancelsTheTaskWithNoCallback() throws Exception {
		// The 300 ms header delay keeps the request in flight while the dialog is cancelled. The
		// body {} would count as success if delivered, so zero callbacks shows it was suppressed.
		server.enqueue(new MockResponse().setBody("{}").setHeadersDelay(300, TimeUnit.MILLISECONDS));
		LoginTask task = new LoginTask(activity, true, true, "登录中...", callback);
		task.execute("mobile", "13800000000");
		// Cancelling the dialog fires its OnCancelListener, which calls cancel(true) on the task.
		ShadowDialog.getLatestDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(task.isCancelled());
		// the background part still ends; what it posts must not reach the callback
		for (int i = 0; i < 500 && task.getStatus() != AsyncTask.Status.FINISHED; i++) {
			// Polls up to 500 rounds of 10 ms, about 5 s, idling the looper each round. run() is
			// not used because get() on a cancelled task throws CancellationException.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertSame(AsyncTask.Status.FINISHED, task.getStatus());
		// A cancelled AsyncTask calls onCancelled in place of onPostExecute, so neither callback
		// ran.
		assertEquals(0, callbacks);
	}

	@Test
	public void theLoginCookieGoesWithTheNextRequestAndTheDialogCloses() throws Exception {
		// Raw JSON is used because answer cannot add a header; Path=/ makes the cookie apply to
		// every path on the server.
		server.enqueue(new MockResponse().setBody("{\"code\":0}").addHeader("Set-Cookie", "SESSIONID=s42; Path=/"));
		LoginTask login = new LoginTask(activity, true, false, "登录中...", callback);
		login.execute("mobile", "13800000000", "password", "123456");
		// onPreExecute runs synchronously inside execute, so the dialog is already showing here.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		login.get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		// onPostExecute closed the dialog before the callback ran.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, callbacks);

		// Discards the login request so the next takeRequest returns MyAssertTask's.
		server.takeRequest();
		answer("{'code':0}");
		run(new MyAssertTask(activity, false, false, null, callback));
		// The default CookieManager installed by WebRequestTask kept the login cookie and sent it
		// back to the same host.
		assertEquals("SESSIONID=s42", server.takeRequest().getHeader("Cookie"));
	}
}
