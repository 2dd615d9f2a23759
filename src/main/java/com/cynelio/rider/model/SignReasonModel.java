package com.cynelio.rider.model;

/**
 * A sign-off reason offered by getSignOptions; select is the app's own choice mark.
 */
public class SignReasonModel {

    private String id;
    private String signMessage;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSignMessage() {
        return signMessage;
    }

    public void setSignMessage(String signMessage) {
        this.signMessage = signMessage;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
