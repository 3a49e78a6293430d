package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import java.io.Serializable;

/**
 * Bean for the XTM resourceData element: its text is its value, which Axis hands to the String
 * constructor.
 */
public class _resourceData implements Serializable {
    private String value;

    public _resourceData(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String toString() {
        return value;
    }
}
