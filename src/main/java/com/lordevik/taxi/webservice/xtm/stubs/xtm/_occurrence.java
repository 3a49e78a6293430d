package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Bean for the XTM occurrence element: data about a topic, or a link to it.
 */
public class _occurrence implements Serializable {
    private _instanceOf instanceOf;
    private _scope scope;
    private _resourceRef resourceRef;
    private _resourceData resourceData;
    private static TypeDesc typeDesc = type(_occurrence.class, XTM, "occurrence");

    public _instanceOf getInstanceOf() {
        return instanceOf;
    }

    public void setInstanceOf(_instanceOf instanceOf) {
        this.instanceOf = instanceOf;
    }

    public _scope getScope() {
        return scope;
    }

    public void setScope(_scope scope) {
        this.scope = scope;
    }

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
        element(typeDesc, XTM, "instanceOf", null);
        element(typeDesc, XTM, "scope", null);
        element(typeDesc, XTM, "resourceRef", null);
        element(typeDesc, XTM, "resourceData", null);
    }
}
