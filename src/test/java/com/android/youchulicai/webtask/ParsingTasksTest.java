/*
 * Checks how each list or lookup task turns the data object of a good answer into its result: the
 * keys read, the model fields they land in, and what missing keys or a missing list give. Most
 * cases go through call, which also checks the path and that exactly one callback ran without
 * failure; cases that need another answer queue it and use run.
 */
package com.android.youchulicai.webtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.youchulicai.llpay.PayOrder;
import com.android.youchulicai.model.AssetsListItem;
import com.android.youchulicai.model.BankBranch;
import com.android.youchulicai.model.ChoiceBankModel;
import com.android.youchulicai.model.City;
import com.android.youchulicai.model.MessageCenterListModel;
import com.android.youchulicai.model.ProductItem;
import com.android.youchulicai.model.Province;
import com.android.youchulicai.model.RechargeItem;
import com.android.youchulicai.model.WithdrawItem;
import com.android.youchulicai.webservice.WebRequestTask;

import org.junit.Test;

import java.util.List;

@SuppressWarnings("unchecked")
public class ParsingTasksTest extends ApiServerTestBase {

	/**
	 * Three products chosen for their cases. p1 is channel 2 with every field. p2 is channel 1,
	 * has no remainingAmount, and carries copies and bounds that must be ignored. p3 has only id,
	 * name and channel, so saleAmount and both interests are missing.
	 */
	private static final String PRODUCTS = "{'list':[{'id':'p1','productName':'稳盈1号','maturityDuration':'90天',"
			+ "'saleAmount':10000,'remainingAmount':2500,'minAmount':100,'normalInterest':8.5,'awardInterest':1,"
			+ "'productChannelId':2,'totalCopies':50,'baseAmount':100,'maxAmount':5000,'cornerType':'new'},"
			+ "{'id':'p2','productName':'月月盈','saleAmount':5000,'minAmount':1000,'normalInterest':6,"
			+ "'awardInterest':0,'productChannelId':1,'totalCopies':10,'maxAmount':9000},"
			+ "{'id':'p3','productName':'新品','productChannelId':3}]}";

	/**
	 * Both product tests parse this one fixture through the same path.
	 */
	private List<ProductItem> products() throws Exception {
		return (List<ProductItem>) call(new ProductListTask(activity, false, false, null, callback),
				"/mobile/product/list", PRODUCTS);
	}

	@Test
	public void productListGivesItemsWithRateCycleAndSaleProgress() throws Exception {
		List<ProductItem> items = products();
		assertEquals(3, items.size());
		ProductItem first = items.get(0);
		assertEquals("p1", first.id);
		assertEquals("稳盈1号", first.productName);
		// normalInterest 8.5 and awardInterest 1 become two-place percentages with the award
		// appended after '+'.
		assertEquals("8.50%+1.00%", first.productRateString);
		// The cycle text is maturityDuration as given.
		assertEquals("90天", first.productCycleString);
		assertEquals(Integer.valueOf(10000), first.saleAmount);
		assertEquals(100f, first.minPurchaseMoney, 0);
		// Progress is the sold share in whole percent, kept as text: (10000 - 2500) * 100 / 10000
		// = 75.
		assertEquals("75", first.saleRatioString);
		assertEquals(2500, first.remainSaleMoney);
		assertTrue(first.onSale);
		assertEquals("new", first.cornerType);
		// p2's awardInterest is 0, so no award part is appended.
		assertEquals("6.00%", items.get(1).productRateString);
		// no remainingAmount: all sold, nothing left
		assertEquals("100", items.get(1).saleRatioString);
		assertEquals(0, items.get(1).remainSaleMoney);
		// no saleAmount: progress 0
		assertEquals("0", items.get(2).saleRatioString);
	}

	@Test
	public void onlyChannelTwoReadsCopiesAndBoundsAndMissingInterestIsZero() throws Exception {
		List<ProductItem> items = products();
		ProductItem first = items.get(0);
		// p1 is channel 2, so totalCopies, baseAmount, minAmount and maxAmount are all read.
		assertEquals(2, first.productChannelId);
		assertEquals(Integer.valueOf(50), first.totalCopies);
		assertEquals(100f, first.baseAmount, 0);
		assertEquals(Integer.valueOf(100), first.minAmount);
		assertEquals(Integer.valueOf(5000), first.maxAmount);
		assertEquals(8.5, first.normalInterest, 1e-6);
		assertEquals(1, first.awardInterest, 1e-6);
		ProductItem second = items.get(1);
		assertEquals(1, second.productChannelId);
		// p2's JSON holds totalCopies 10, minAmount 1000 and maxAmount 9000, yet these stay null
		// because p2 is channel 1.
		assertNull(second.totalCopies);
		assertNull(second.minAmount);
		assertNull(second.maxAmount);
		assertEquals(0, second.awardInterest, 0);
		// p3 has neither interest key, so both read as 0 and the rate text is "0.00%" with no
		// award part.
		assertEquals("0.00%", items.get(2).productRateString);
		assertEquals(0, items.get(2).normalInterest, 0);
		assertEquals(0, items.get(2).awardInterest, 0);
	}

	@Test
	public void theThreeBankCardTasksGiveChoiceBankModels() throws Exception {
		// One fixture serves three tasks. Every bank in it has a card number, so the third column
		// shows which tasks keep it.
		String banks = "{'list':[{'bankCode':'ICBC','id':'1','bankName':'工商银行','bankPicPath':'/icbc.png',"
				+ "'bankTimeLimit':'5万','bankDayLimit':'20万','bankCardNumber':'6222****1234'},"
				+ "{'bankCode':'CCB','id':'2','bankName':'建设银行','bankPicPath':'/ccb.png',"
				+ "'bankTimeLimit':'1万','bankDayLimit':'5万','bankCardNumber':'6217****5678'}]}";
		// Each row is task, expected path, and expected card number of the first bank: the two
		// card tasks keep it, and the product-channel bank list leaves it null.
		Object[][] tasks = {
				{ new MyBankCardTask(activity, false, false, null, callback), "/mobile/userBankCard/list", "6222****1234" },
				{ new MyBankCardListTask(activity, false, false, null, callback), "/mobile/userBankCard/listByChannelId",
						"6222****1234" },
				{ new ProductBankListTask(activity, false, false, null, callback), "/mobile/bank/listByProductChannel",
						null } };
		for (Object[] row : tasks) {
			// call queues a fresh answer for each row, so each task parses its own copy.
			List<ChoiceBankModel> list = (List<ChoiceBankModel>) call((WebRequestTask) row[0], (String) row[1], banks);
			assertEquals(2, list.size());
			ChoiceBankModel bank = list.get(0);
			assertEquals("ICBC", bank.bankCode);
			assertEquals("1", bank.id);
			assertEquals("工商银行", bank.bankName);
			assertEquals("/icbc.png", bank.bankPicPath);
			assertEquals("5万", bank.bankTimeLimit);
			assertEquals("20万", bank.bankDayLimit);
			assertEquals(row[2], bank.bankCardNumber);
			assertEquals("建设银行", list.get(1).bankName);
		}
	}

	@Test
	public void branchListGivesBranches() throws Exception {
		// Branch codes and names pass through as given strings.
		List<BankBranch> list = (List<BankBranch>) call(new BranchListTask(activity, false, false, null, callback),
				"/mobile/bank/branchQuery",
				"{'list':[{'prcptcd':'102100000017','branchName':'北京分行'},{'prcptcd':'102290000018','branchName':'上海分行'}]}");
		assertEquals(2, list.size());
		assertEquals("102100000017", list.get(0).prcptcd);
		assertEquals("上海分行", list.get(1).branchName);
	}

	@Test
	public void cityAndProvinceListsGiveCitiesAndProvinces() throws Exception {
		// Cities keep id and provinceId as ints and code as text, so "0574" keeps its leading
		// zero.
		List<City> cities = (List<City>) call(new CityListTask(activity, false, false, null, callback), "/mobile/city/list",
				"{'list':[{'id':1,'name':'杭州','code':'0571','provinceId':11},{'id':2,'name':'宁波','code':'0574','provinceId':11}]}");
		assertEquals(2, cities.size());
		assertEquals(1, cities.get(0).id);
		assertEquals("杭州", cities.get(0).name);
		assertEquals("0574", cities.get(1).code);
		assertEquals(11, cities.get(1).provinceId);

		List<Province> provinces = (List<Province>) call(new ProvinceListTask(activity, false, false, null, callback),
				"/mobile/province/list", "{'list':[{'id':11,'name':'浙江','code':'ZJ'},{'id':12,'name':'江苏','code':'JS'}]}");
		assertEquals(2, provinces.size());
		assertEquals(11, provinces.get(0).id);
		assertEquals("江苏", provinces.get(1).name);
		assertEquals("JS", provinces.get(1).code);
	}

	@Test
	public void investListGivesProductAccounts() throws Exception {
		// Accounts come from productAccountList, not list, and keys are renamed: id to
		// productAccountId, productName to proName, totalBuyAmount to principal, totalEarnings to
		// earn.
		List<AssetsListItem> list = (List<AssetsListItem>) call(new InvestListTask(activity, false, false, null, callback),
				"/mobile/account/productAccountList", "{'productAccountList':[{'id':'a1','productName':'稳盈1号',"
						+ "'totalBuyAmount':'10000','totalEarnings':'85.5','productId':'p1'},{'id':'a2','productName':'月月盈'}]}");
		assertEquals(2, list.size());
		AssetsListItem first = list.get(0);
		assertEquals("a1", first.productAccountId);
		assertEquals("稳盈1号", first.proName);
		assertEquals("10000", first.principal);
		assertEquals("85.5", first.earn);
		assertEquals("p1", first.productId);
		// a2 lacks most keys but still becomes an item.
		assertEquals("a2", list.get(1).productAccountId);
	}

	@Test
	public void msgListGivesMessages() throws Exception {
		// Message keys map one to one onto the model's fields; title is absent here and is not
		// checked.
		List<MessageCenterListModel> list = (List<MessageCenterListModel>) call(
				new MsgListTask(activity, false, false, null, callback), "/mobile/message/list",
				"{'list':[{'id':'m1','createTime':'2026-12-01','messageContent':'充值成功','messageType':'1'},"
						+ "{'id':'m2','createTime':'2026-12-02','messageContent':'提现成功','messageType':'2'}]}");
		assertEquals(2, list.size());
		assertEquals("m1", list.get(0).id);
		assertEquals("2026-12-01", list.get(0).createTime);
		assertEquals("充值成功", list.get(0).messageContent);
		assertEquals("2", list.get(1).messageType);
	}

	@Test
	public void rechargeAndWithdrawListsGiveRecords() throws Exception {
		// One fixture feeds both record tasks: recharges read createTime, withdrawals read
		// applyTime, and r2 has no amount.
		String records = "{'list':[{'id':'r1','createTime':'2026-12-01','applyTime':'2026-12-03','amount':100.5,"
				+ "'statusValue':'成功'},{'id':'r2','statusValue':'处理中'}]}";
		List<RechargeItem> recharges = (List<RechargeItem>) call(
				new RechargeListTask(activity, false, false, null, callback), "/mobile/account/listRechargeRecord", records);
		assertEquals(2, recharges.size());
		assertEquals("r1", recharges.get(0).id);
		assertEquals("2026-12-01", recharges.get(0).createTime);
		assertEquals(100.5f, recharges.get(0).amount, 0);
		assertEquals("成功", recharges.get(0).statusValue);
		// A missing amount stays null in the boxed Float instead of becoming 0.
		assertNull(recharges.get(1).amount);

		List<WithdrawItem> withdrawals = (List<WithdrawItem>) call(
				new WithdrawListTask(activity, false, false, null, callback), "/mobile/account/listWithdrawalRecord", records);
		assertEquals(2, withdrawals.size());
		assertEquals("2026-12-03", withdrawals.get(0).applyTime);
		assertEquals(100.5f, withdrawals.get(0).amount, 0);
		assertEquals("处理中", withdrawals.get(1).statusValue);
	}

	@Test
	public void aMissingListGivesAnEmptyList() throws Exception {
		// Given data {} with no list key, each of these seven tasks must give an empty list rather
		// than null.
		WebRequestTask[] tasks = { new ProductListTask(activity, false, false, null, callback),
				new BranchListTask(activity, false, false, null, callback),
				new CityListTask(activity, false, false, null, callback),
				new ProvinceListTask(activity, false, false, null, callback),
				new InvestListTask(activity, false, false, null, callback),
				new RechargeListTask(activity, false, false, null, callback),
				new WithdrawListTask(activity, false, false, null, callback) };
		for (WebRequestTask task : tasks) {
			// Queuing one answer per run keeps the queue in step with the requests.
			answer("{'code':0,'data':{}}");
			run(task);
			assertTrue(task.getClass().getSimpleName(), ((List<?>) success).isEmpty());
		}
	}

	@Test
	public void theAgreementTasksGiveTheirTextAndEmptyWhenMissing() throws Exception {
		// The order agreement reads data.agreementTemplate.agreementContent, unlike the three
		// agreement tasks below.
		assertEquals("订单协议", call(new OrderAgreementTask(activity, false, false, null, callback),
				"/mobile/account/productAgreement", "{'agreementTemplate':{'agreementContent':'订单协议'}}"));
		Object[][] tasks = {
				{ new PayAgreementTask(activity, false, false, null, callback), "/mobile/agreement/sequestrateAgreement" },
				{ new PrivateAgreementTask(activity, false, false, null, callback), "/mobile/agreement/privacyAgreement" },
				{ new RegisterAgreementTask(activity, false, false, null, callback), "/mobile/agreement/registerAgreement" } };
		for (Object[] row : tasks) {
			// Pay, privacy and register agreements all read data.agreement.agreementContent.
			assertEquals("协议内容", call((WebRequestTask) row[0], (String) row[1], "{'agreement':{'agreementContent':'协议内容'}}"));
		}
		// The security text sits under data.template.content.
		assertEquals("安全保障", call(new SafeInfoTask(activity, false, false, null, callback),
				"/mobile/template/securityTemplate", "{'template':{'content':'安全保障'}}"));

		// With their object missing, these four give the empty string, not null.
		WebRequestTask[] missing = { new PayAgreementTask(activity, false, false, null, callback),
				new PrivateAgreementTask(activity, false, false, null, callback),
				new RegisterAgreementTask(activity, false, false, null, callback),
				new SafeInfoTask(activity, false, false, null, callback) };
		for (WebRequestTask task : missing) {
			answer("{'code':0,'data':{}}");
			run(task);
			assertEquals(task.getClass().getSimpleName(), "", success);
		}
	}

	@Test
	public void availableAmountGivesTheAmount() throws Exception {
		// assertEquals on objects means the result must be a Float equal to 1234.5f; a Double
		// would fail.
		assertEquals(1234.5f, call(new AvailableAmountTask(activity, false, false, null, callback),
				"/mobile/account/available", "{'available':1234.5}"));
	}

	@Test
	public void rechargeRequestGivesThePayOrderOrNullWhenParamIsUnparsable() throws Exception {
		// param is JSON text inside the JSON: answer turns each \' into \", so the server sends a
		// string that is itself an object holding no_order and money_order.
		PayOrder order = (PayOrder) call(new RechargeRequestTask(activity, false, false, null, callback),
				"/mobile/account/rechargeRequest", "{'param':'{\\'no_order\\':\\'R2026121501\\',\\'money_order\\':\\'100.00\\'}'}");
		assertEquals("R2026121501", order.getNoOrder());
		assertEquals("100.00", order.getMoneyOrder());

		// An unparsable param still ends in exactly one onSuccess, with a null result; null is not
		// an error WebResponse, so onPostExecute routes it to success.
		answer("{'code':0,'data':{'param':'not json'}}");
		run(new RechargeRequestTask(activity, false, false, null, callback));
		assertEquals(1, callbacks);
		assertNull(success);
	}
}
