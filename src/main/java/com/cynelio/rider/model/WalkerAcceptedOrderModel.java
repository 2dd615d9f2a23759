package com.cynelio.rider.model;

/**
 * Walker orders accepted and not yet finished (obtainWalkerAcceptOrders). No field of it is read.
 */
public class WalkerAcceptedOrderModel {
}
