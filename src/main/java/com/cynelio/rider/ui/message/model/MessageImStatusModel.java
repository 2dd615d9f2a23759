package com.cynelio.rider.ui.message.model;

/**
 * Whether chat is open for the rider (im/sign/status, im/sign/send/status), as the status text
 * the server sends.
 */
public class MessageImStatusModel {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
