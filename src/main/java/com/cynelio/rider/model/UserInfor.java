package com.cynelio.rider.model;

/**
 * Answer of the start/end-work request, passed on to the screen as it is. No field of it is read.
 */
public class UserInfor {
}
