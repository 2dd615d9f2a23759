package com.cynelio.rider.model;

/**
 * Walker order counts per state (getWalkerOrderStatesCount). No field of it is read.
 */
public class WalkerOrderStateCountModel {
}
