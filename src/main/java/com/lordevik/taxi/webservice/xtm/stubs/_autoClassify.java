/*
 * Request bean of autoClassify, carrying credentials, a document given as text or as a url, and
 * options. Every field is a string sent as an element of the service namespace with minOccurs 0,
 * so a null field needs no element. The static typeDesc is created first and then filled by the
 * static block.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Request bean of the autoClassify operation, sent as the autoClassify element.
 */
public class _autoClassify implements Serializable {
    private String user;
    private String password;
    private String document;
    private String url;
    private String lang;
    /**
     * ignoreCase and analyzeMaxWords hold a flag and a number as text; nothing here parses or
     * checks them, so any value is passed on as given.
     */
    private String ignoreCase;
    private String analyzeMaxWords;
    private String additionalParameters;
    /**
     * Built by the field initializer before the static block below adds the field descriptors; its
     * xml type {SERVICE}>autoClassify is the one the stub sends for this request.
     */
    private static TypeDesc typeDesc = type(_autoClassify.class, SERVICE, "autoClassify");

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

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getAnalyzeMaxWords() {
        return analyzeMaxWords;
    }

    public void setAnalyzeMaxWords(String analyzeMaxWords) {
        this.analyzeMaxWords = analyzeMaxWords;
    }

    public String getAdditionalParameters() {
        return additionalParameters;
    }

    public void setAdditionalParameters(String additionalParameters) {
        this.additionalParameters = additionalParameters;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        // Each call adds one field descriptor, in this order. A new bean property needs a matching
        // call here, named exactly as the property, because the name serves as both the field name
        // and the element name.
        element(typeDesc, SERVICE, "user", "string");
        element(typeDesc, SERVICE, "password", "string");
        element(typeDesc, SERVICE, "document", "string");
        element(typeDesc, SERVICE, "url", "string");
        element(typeDesc, SERVICE, "lang", "string");
        element(typeDesc, SERVICE, "ignoreCase", "string");
        element(typeDesc, SERVICE, "analyzeMaxWords", "string");
        element(typeDesc, SERVICE, "additionalParameters", "string");
    }
}
