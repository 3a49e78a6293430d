/*
 * Request bean of findEvents: credentials, a query term with a language and a case option, a time
 * given as at or as from and to, and paging by pageSize and offset. All fields are optional
 * elements of the service namespace. The static typeDesc is built first and then filled by the
 * static block.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.axis.description.TypeDesc;

/**
 * Request bean of the findEvents operation, sent as the findEvents element.
 */
public class _findEvents implements Serializable {
    private String user;
    private String password;
    private String queryTerm;
    private String lang;
    private String ignoreCase;
    /**
     * at, from and to are plain strings; this bean checks no date format.
     */
    private String at;
    private String from;
    private String to;
    /**
     * BigInteger matches xsd integer, which is unbounded, so no value overflows on this side; null
     * is allowed because the element is optional.
     */
    private BigInteger pageSize;
    private BigInteger offset;
    private static TypeDesc typeDesc = type(_findEvents.class, SERVICE, "findEvents");

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getQueryTerm() {
        return queryTerm;
    }

    public void setQueryTerm(String queryTerm) {
        this.queryTerm = queryTerm;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getIgnoreCase() {
        return ignoreCase;
    }

    public void setIgnoreCase(String ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public BigInteger getPageSize() {
        return pageSize;
    }

    public void setPageSize(BigInteger pageSize) {
        this.pageSize = pageSize;
    }

    public BigInteger getOffset() {
        return offset;
    }

    public void setOffset(BigInteger offset) {
        this.offset = offset;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        // Field descriptors are added in this order once typeDesc exists. Each name must equal a
        // property name, because it is used both as the bean field and as the element name.
        element(typeDesc, SERVICE, "user", "string");
        element(typeDesc, SERVICE, "password", "string");
        element(typeDesc, SERVICE, "queryTerm", "string");
        element(typeDesc, SERVICE, "lang", "string");
        element(typeDesc, SERVICE, "ignoreCase", "string");
        element(typeDesc, SERVICE, "at", "string");
        element(typeDesc, SERVICE, "from", "string");
        element(typeDesc, SERVICE, "to", "string");
        element(typeDesc, SERVICE, "pageSize", "integer");
        element(typeDesc, SERVICE, "offset", "integer");
    }
}
