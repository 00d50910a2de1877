/* Stand-in for the channel's game SDK (sign-in and billing service): a paid order. This stand-in answers
   unpaid, so it hands none out. */
package cn.uc.gamesdk.info;

public class OrderInfo {

	private String orderId;
	private float orderAmount;
	private String payWay;
	private String payWayName;

	public String getOrderId() {
		return orderId;
	}

	public float getOrderAmount() {
		return orderAmount;
	}

	public String getPayWay() {
		return payWay;
	}

	public String getPayWayName() {
		return payWayName;
	}
}
