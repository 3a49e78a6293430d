/*
 * Part of the answer, describing an analysed document: language, timestamp, title, a time given as
 * at or as from and to, a uri, and the lists of stop words and unknown words. Every field is an
 * optional string element of the service namespace, and the two lists are arrays with indexed
 * accessors so they can repeat. Its type {SERVICE}>indexedDocument matches what _topicMapFragment
 * declares for its indexedDocument element.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * What the service found in the text that autoClassify analysed.
 */
public class _topicMapFragment_indexedDocument implements Serializable {
    private String lang;
    private String timestamp;
    private String title;
    private String at;
    private String from;
    private String to;
    private String uri;
    /**
     * Each array entry is one repeated stopwords or unknownword element.
     */
    private String[] stopwords;
    private String[] unknownword;
    private static TypeDesc typeDesc = type(_topicMapFragment_indexedDocument.class, SERVICE, "indexedDocument");

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String[] getStopwords() {
        return stopwords;
    }

    public void setStopwords(String[] stopwords) {
        this.stopwords = stopwords;
    }

    public String getStopwords(int i) {
        return stopwords[i];
    }

    /**
     * Writes into the existing array only. A null array throws NullPointerException and an index
     * outside it throws ArrayIndexOutOfBoundsException; to change the length, replace the array
     * through setStopwords(String[]).
     */
    public void setStopwords(int i, String value) {
        stopwords[i] = value;
    }

    public String[] getUnknownword() {
        return unknownword;
    }

    public void setUnknownword(String[] unknownword) {
        this.unknownword = unknownword;
    }

    public String getUnknownword(int i) {
        return unknownword[i];
    }

    /**
     * Same rules as setStopwords(int, String).
     */
    public void setUnknownword(int i, String value) {
        unknownword[i] = value;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        // Runs after typeDesc exists; the descriptor order follows these calls.
        element(typeDesc, SERVICE, "lang", "string");
        element(typeDesc, SERVICE, "timestamp", "string");
        element(typeDesc, SERVICE, "title", "string");
        element(typeDesc, SERVICE, "at", "string");
        element(typeDesc, SERVICE, "from", "string");
        element(typeDesc, SERVICE, "to", "string");
        element(typeDesc, SERVICE, "uri", "string");
        // The string type is that of one entry, not of the array.
        element(typeDesc, SERVICE, "stopwords", "string");
        element(typeDesc, SERVICE, "unknownword", "string");
    }
}
