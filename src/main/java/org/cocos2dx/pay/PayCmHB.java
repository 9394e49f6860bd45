/*
 * Sells in-game items through the Xiaomi game-center SDK and reports each result back to
 * PayActivity. init reads the carrier from the SIM subscriber ID and starts the Xiaomi login.
 * pay(id) stores the id in NOW_ID, then payFee either reports success at once when IS_FREE is set
 * or opens a Xiaomi payment for payMiId[NOW_ID]. The payment listener routes result codes to
 * paySucc, payCancel or payFail, and each of these notifies PayActivity and shows a toast.
 */
package org.cocos2dx.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

import org.cocos2dx.cpp.PayActivity;

public class PayCmHB extends PayBase {
	private static boolean IS_FREE = false;

	private static String[] PROP_NAME = { "登录礼包", "火箭", "奶瓶", "复活", "抽奖一次",
			"三连抽", "感恩大礼包", "纪录奖励", "超级补给大礼包", "成就礼包", "奋斗豪礼", "退出礼包" };
	private static String[] FEE = { "20", "6", "6", "6", "6", "8", "20",
			"12", "16", "12", "8", "20" };

	/**
	 * Holds the id from the latest pay call; payXiaoMi reads it, so pay must run first or the -1
	 * index throws.
	 */
	private int NOW_ID = -1;

	private static final int UT_YIDONG = 0;
	private static final int UT_DIANXIN = 1;
	private static final int UT_LIANTONG = 2;

	private int mUserType = UT_YIDONG;
	private String mImsi = "";

	/**
	 * Indexed directly by the pay id, so valid ids run from 0 to 19; ids 0 and 1 map to the same
	 * code.
	 */
	String payMiId[] = { "ma001", "ma001", "ma002", "ma003", "ma005", "ma006",
			"ma007", "ma008", "ma009", "ma010", "ma011", "ma012", "ma013",
			"ma014", "ma015", "ma016", "ma017", "ma018", "ma019", "ma020" };

	// Determines the mobile carrier from the IMSI prefix
	private int getUserType() {
		// Any subscriber ID matching none of the prefixes below falls back to this type.
		int ut = UT_YIDONG;

		TelephonyManager tm = (TelephonyManager) this.getActivity()
				.getSystemService(Context.TELEPHONY_SERVICE);
		mImsi = tm.getSubscriberId();
		if (mImsi == null) {
			// The null case becomes an empty string so that the startsWith checks cannot throw.
			mImsi = "";
		}

		if (mImsi.startsWith("46003") || mImsi.startsWith("46005")) {
			ut = UT_DIANXIN;
		} else if (mImsi.startsWith("46000") || mImsi.startsWith("46002")
				|| mImsi.startsWith("46007")) {
			ut = UT_YIDONG;
		} else if (mImsi.startsWith("46001") || mImsi.startsWith("46006")) {
			ut = UT_LIANTONG;
		}

		return ut;
	}

	public void init() {
		mUserType = getUserType();

		MiCommplatform.getInstance().miLogin(this.getActivity(),
				new OnLoginProcessListener() {
					public void finishLoginProcess(int code,
							MiAccountInfo accountInfo) {
						// The login result is ignored, so paying does not wait for or depend on a
						// successful login.
						switch (code) {
						default:
							break;
						}
					}
				});
	}

	/**
	 * Pads with the given character up to length, for example ("7", 3, '0', true) gives "007";
	 * null or long enough input comes back unchanged.
	 */
	public static String stringFill(String str, int length, char alignment,
			boolean left) {
		if (str == null || str.length() >= length) {
			return str;
		}

		StringBuilder sb = new StringBuilder(length);
		int add = length - str.length();
		if (left) {
			while (add-- > 0) {
				sb.append(alignment);
			}
			sb.append(str);
		} else {
			sb.append(str);
			while (add-- > 0) {
				sb.append(alignment);
			}
		}

		return sb.toString();
	}

	@SuppressLint("HandlerLeak")
	@Override
	public void pay(int id) {
		this.NOW_ID = id;
		payFee();
	}

	@Override
	public void moreGame() {
	}

	@Override
	public void exitGame() {
		System.exit(0);
	}

	private void payFee() {
		// IS_FREE is false unless changed, so every purchase goes through the SDK.
		if (!IS_FREE)
			payXiaoMi();
		else
			paySucc();
	}

	private void payXiaoMi() {
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		// A random UUID gives each purchase its own order id.
		miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
		miBuyInfo.setProductCode(payMiId[NOW_ID]);
		miBuyInfo.setCount(1);

		MiCommplatform.getInstance().miUniPay(this.getActivity(), miBuyInfo,
				new OnPayProcessListener() {
					public void finishPayProcess(int code) {
						switch (code) {
						case 0:
							paySucc();
							break;
						case -18004:
							payCancel();
							break;
						case -18003:
							payFail();
							break;
						// Any other code sends nothing to PayActivity and shows no toast.
						default:
							break;
						}
					}
				});

	}

	private void showResultPrompt(String showMsg) {
		Toast.makeText(this.getActivity(), showMsg, Toast.LENGTH_SHORT).show();
	}

	private void paySucc() {
		PayActivity.sendPaySuccess();
		showResultPrompt("支付成功");

	}

	private void payFail() {
		PayActivity.sendPayFailure();
		showResultPrompt("支付失败");
	}

	private void payCancel() {
		// A cancel is reported as a failure; only the toast text differs.
		PayActivity.sendPayFailure();
		showResultPrompt("支付取消");
	}

	@Override
	public boolean isJniMusic() {
		return true;
	}
}
