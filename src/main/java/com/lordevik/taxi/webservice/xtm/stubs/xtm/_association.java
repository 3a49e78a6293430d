/*
 * Bean for the XTM association element with an instanceOf, a scope and any number of members, each
 * an element of the XTM namespace typed by its own bean.
 */
package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Bean for the XTM association element: a relation between the topics of its members.
 */
public class _association implements Serializable {
    private _instanceOf instanceOf;
    private _scope scope;
    /**
     * Repeats as one member element per entry. The indexed accessors only work on an array already
     * set: null throws NullPointerException, and an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    private _member[] member;
    private static TypeDesc typeDesc = type(_association.class, XTM, "association");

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

    public _member[] getMember() {
        return member;
    }

    public void setMember(_member[] member) {
        this.member = member;
    }

    public _member getMember(int i) {
        return member[i];
    }

    public void setMember(int i, _member value) {
        member[i] = value;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        // Null types give {XTM}>instanceOf, {XTM}>scope and {XTM}>member, which the stub resolves
        // through the types its registered beans declare.
        element(typeDesc, XTM, "instanceOf", null);
        element(typeDesc, XTM, "scope", null);
        element(typeDesc, XTM, "member", null);
    }
}
