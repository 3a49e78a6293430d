package com.lordevik.taxi.webservice.xtm.stubs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Axis enumeration for the fields element of findTopics.
 */
public class FieldsType implements Serializable {
    private static HashMap _table_ = new HashMap();
    private String _value_;

    public static final FieldsType names = new FieldsType("names");
    public static final FieldsType all = new FieldsType("all");

    protected FieldsType(String value) {
        _value_ = value;
        _table_.put(value, this);
    }

    /**
     * Throws IllegalArgumentException for any value the enumeration does not hold.
     */
    public static FieldsType fromString(String value) {
        FieldsType enumeration = (FieldsType) _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException("no fields: " + value);
        }
        return enumeration;
    }

    public String toString() {
        return _value_;
    }
}
