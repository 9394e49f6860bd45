/*
 * Builds a PayCmHB backend when the activity is created and exposes it through static methods.
 * Other code can then pay, open more games, exit or query music without holding the activity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.pay.PayBase;
import org.cocos2dx.pay.PayCmHB;

public class PayActivity extends Activity {
	/**
	 * Static, so every static call uses the backend from the latest onCreate, and none may run
	 * before it.
	 */
	private static PayBase mPay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPay = new PayCmHB();
		mPay.setActivity(this);
		mPay.init();
	}

	public static void pay(int id) {
		mPay.pay(id);
	}

	public static void moreGame() {
		mPay.moreGame();
	}

	public static void exitGame() {
		mPay.exitGame();
	}

	public static boolean isJniMusic() {
		return mPay.isJniMusic();
	}

	public static native void sendPaySuccess();

	public static native void sendPayFailure();
}
