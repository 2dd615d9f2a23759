package com.cynelio.rider.ui.message.model;

/**
 * One page of the notice list (msg-center/list), handed on to the screen that shows it. No field
 * of it is read yet.
 */
public class MessageNoticeModel {
}
