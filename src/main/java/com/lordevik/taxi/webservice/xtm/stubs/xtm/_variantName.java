package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Bean for the XTM variantName element: the variant form of a name.
 */
public class _variantName implements Serializable {
    private _resourceRef resourceRef;
    private _resourceData resourceData;
    private static TypeDesc typeDesc = type(_variantName.class, XTM, "variantName");

    public _resourceRef getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(_resourceRef resourceRef) {
        this.resourceRef = resourceRef;
    }

    public _resourceData getResourceData() {
        return resourceData;
    }

    public void setResourceData(_resourceData resourceData) {
        this.resourceData = resourceData;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        element(typeDesc, XTM, "resourceRef", null);
        element(typeDesc, XTM, "resourceData", null);
    }
}
