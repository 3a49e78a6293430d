/*
 * Request bean of getSimilarTerms: credentials, one or more terms, a language and a case option,
 * all optional string elements of the service namespace.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Request bean of the getSimilarTerms operation, sent as the getSimilarTerms element.
 */
public class _getSimilarTerms implements Serializable {
    private String user;
    private String password;
    /**
     * An array, so term repeats as one element per entry; the indexed accessors below are what
     * BeanDesc requires for a repeating element.
     */
    private String[] term;
    private String lang;
    private String ignoreCase;
    private static TypeDesc typeDesc = type(_getSimilarTerms.class, SERVICE, "getSimilarTerms");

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

    public String[] getTerm() {
        return term;
    }

    public void setTerm(String[] term) {
        this.term = term;
    }

    public String getTerm(int i) {
        return term[i];
    }

    /**
     * Works only on an existing array and does not grow it. A null array throws
     * NullPointerException, and an index past its end throws ArrayIndexOutOfBoundsException, so
     * set the whole array first.
     */
    public void setTerm(int i, String value) {
        term[i] = value;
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

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        element(typeDesc, SERVICE, "user", "string");
        element(typeDesc, SERVICE, "password", "string");
        // The string type here is the type of each entry, not of the array.
        element(typeDesc, SERVICE, "term", "string");
        element(typeDesc, SERVICE, "lang", "string");
        element(typeDesc, SERVICE, "ignoreCase", "string");
    }
}
