// Stand-in for the Xiaomi game center SDK, which no registry serves.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	private static final MiCommplatform sInstance = new MiCommplatform();

	private int mPayResult = -18003;

	public static MiCommplatform getInstance() {
		return sInstance;
	}

	public void setPayResult(int code) {
		mPayResult = code;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(-1, null);
	}

	public void miUniPay(Activity activity, MiBuyInfo info,
			OnPayProcessListener listener) {
		// Reports the preset code at once and ignores the purchase; the real SDK runs a payment
		// flow.
		listener.finishPayProcess(mPayResult);
	}
}
