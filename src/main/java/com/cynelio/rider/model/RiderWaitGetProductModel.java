package com.cynelio.rider.model;

/**
 * Accepted orders whose goods are not yet picked up (obtainRiderAcceptOrder).
 */
public class RiderWaitGetProductModel extends RiderOrderPageModel {
}
