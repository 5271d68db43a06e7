/*
 * Unwraps a nested reply shaped as {"OrderList": {"Order": [...]}}, so getOrders reaches through
 * the OrderList holder to the order collection.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.Collection;

public class OrderListResponse extends BaseResponse {

	/**
	 * Gson skips static fields, so these names only supply the annotation values.
	 */
	public static final transient String ORDER_LIST = "OrderList";

	public static final transient String ORDER = "Order";

	@SerializedName(value = ORDER_LIST)
	private OrderList orderList;

	public Collection<Order> getOrders(){
		return orderList.orders;
	}

	public static class OrderList {

		@SerializedName(value = ORDER)
		Collection<Order> orders;
	}
}
