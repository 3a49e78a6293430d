package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Bean for the XTM resourceRef element: a reference to a resource, carried in xlink:href.
 */
public class _resourceRef implements Serializable {
    private String href;
    private String title;
    private static TypeDesc typeDesc = type(_resourceRef.class, XTM, "resourceRef");

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        attribute(typeDesc, XLINK, "href", "string");
        attribute(typeDesc, XLINK, "title", "string");
    }
}
