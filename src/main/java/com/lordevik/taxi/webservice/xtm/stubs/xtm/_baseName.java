package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Bean for the XTM baseName element: a name of a topic, perhaps scoped to a language.
 */
public class _baseName implements Serializable {
    private _scope scope;
    private String baseNameString;
    private _variant[] variant;
    private static TypeDesc typeDesc = type(_baseName.class, XTM, "baseName");

    public _scope getScope() {
        return scope;
    }

    public void setScope(_scope scope) {
        this.scope = scope;
    }

    public String getBaseNameString() {
        return baseNameString;
    }

    public void setBaseNameString(String baseNameString) {
        this.baseNameString = baseNameString;
    }

    public _variant[] getVariant() {
        return variant;
    }

    public void setVariant(_variant[] variant) {
        this.variant = variant;
    }

    public _variant getVariant(int i) {
        return variant[i];
    }

    public void setVariant(int i, _variant value) {
        variant[i] = value;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        element(typeDesc, XTM, "scope", null);
        element(typeDesc, XTM, "baseNameString", "string");
        element(typeDesc, XTM, "variant", null);
    }
}
