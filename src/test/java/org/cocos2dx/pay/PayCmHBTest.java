/*
 * Runs PayCmHB through PayActivity under Robolectric, checking the toast for each stubbed pay
 * result and that isJniMusic is true, then checks how stringFill pads.
 */
package org.cocos2dx.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.cocos2dx.cpp.PayActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayCmHBTest {
	@Test
	public void paysThroughPayActivity() {
		// setupActivity runs onCreate, which builds and initializes the backend that the static
		// calls use.
		Robolectric.setupActivity(PayActivity.class);
		// The stub has no result set yet, so its default code gives the failure toast.
		PayActivity.pay(2);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		MiCommplatform.getInstance().setPayResult(0);
		PayActivity.pay(2);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		MiCommplatform.getInstance().setPayResult(-18004);
		PayActivity.pay(2);
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		assertTrue(PayActivity.isJniMusic());
	}

	@Test
	public void stringFillPads() {
		// Passing true pads on the left and false on the right, up to the given width.
		assertEquals("007", PayCmHB.stringFill("7", 3, '0', true));
		assertEquals("7  ", PayCmHB.stringFill("7", 3, ' ', false));
		// Input longer than the width comes back unchanged, not cut.
		assertEquals("1234", PayCmHB.stringFill("1234", 3, '0', true));
		assertNull(PayCmHB.stringFill(null, 3, '0', true));
	}
}
