/*
 * Maps the four searchType words of findTopics to shared constants. Each constructor call records
 * its instance in a static table that fromString searches, so the table declaration must stay
 * above the constants; otherwise the first constructor would put into a null map and class
 * initialization would fail.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Axis enumeration for the searchType element of findTopics.
 */
public class SearchType implements Serializable {
    private static HashMap _table_ = new HashMap();
    private String _value_;

    public static final SearchType exact = new SearchType("exact");
    public static final SearchType beginsWith = new SearchType("beginsWith");
    public static final SearchType endsWith = new SearchType("endsWith");
    public static final SearchType contains = new SearchType("contains");

    protected SearchType(String value) {
        _value_ = value;
        _table_.put(value, this);
    }

    /**
     * Throws IllegalArgumentException for any value the enumeration does not hold.
     */
    public static SearchType fromString(String value) {
        // The lookup is exact and case-sensitive: "contains" returns contains, while "Contains" or
        // null finds nothing and throws.
        SearchType enumeration = (SearchType) _table_.get(value);
        if (enumeration == null) {
            throw new IllegalArgumentException("no searchType: " + value);
        }
        return enumeration;
    }

    public String toString() {
        return _value_;
    }
}
