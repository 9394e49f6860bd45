/*
 * Base for payment backends: keeps the activity they work on, set before init, and declares each
 * backend operation.
 */
package org.cocos2dx.pay;

import android.app.Activity;

public abstract class PayBase {
	private Activity mActivity;

	public void setActivity(Activity activity) {
		mActivity = activity;
	}

	public Activity getActivity() {
		return mActivity;
	}

	public abstract void init();

	public abstract void pay(int id);

	public abstract void moreGame();

	public abstract void exitGame();

	public abstract boolean isJniMusic();
}
