package com.cynelio.rider.model;

/**
 * One choice of an option list: label is the code, value the text shown.
 */
public class OptionListVo {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
