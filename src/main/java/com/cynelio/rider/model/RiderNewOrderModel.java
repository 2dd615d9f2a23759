package com.cynelio.rider.model;

/**
 * Orders assigned to the rider and not yet accepted (obtainRiderAssignOrder).
 */
public class RiderNewOrderModel extends RiderOrderPageModel {
}
