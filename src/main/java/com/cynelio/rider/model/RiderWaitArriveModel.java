package com.cynelio.rider.model;

/**
 * Orders picked up and not yet delivered (obtainRiderGetGoodsOrder).
 */
public class RiderWaitArriveModel extends RiderOrderPageModel {
}
