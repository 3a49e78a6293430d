package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Bean for the XTM subjectIndicatorRef element: a reference to a subject indicator, carried in xlink:href.
 */
public class _subjectIndicatorRef implements Serializable {
    private String href;
    private static TypeDesc typeDesc = type(_subjectIndicatorRef.class, XTM, "subjectIndicatorRef");

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        attribute(typeDesc, XLINK, "href", "string");
    }
}
