package com.cynelio.rider.model;

/**
 * Answer of walkerAcceptOrder (walker orders). No field of it is read.
 */
public class WalkerAcceptOrderModel {
}
