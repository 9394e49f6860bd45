// Stand-in for the Xiaomi game center SDK, which no registry serves.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
	private String mCpOrderId;
	private String mProductCode;
	private int mCount;

	public void setCpOrderId(String cpOrderId) {
		mCpOrderId = cpOrderId;
	}

	public void setProductCode(String productCode) {
		mProductCode = productCode;
	}

	public void setCount(int count) {
		mCount = count;
	}
}
