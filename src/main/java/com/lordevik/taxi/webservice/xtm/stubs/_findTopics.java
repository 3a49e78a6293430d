/*
 * Request bean of findTopics: credentials, a query term with a language and a case option, a
 * search mode, a path, a FieldsType choice and paging. The search mode and the fields choice are
 * enumerations; the other fields are strings or unbounded integers. Every field is an optional
 * element of the service namespace.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.axis.description.TypeDesc;

/**
 * Request bean of the findTopics operation, sent as the findTopics element.
 */
public class _findTopics implements Serializable {
    private String user;
    private String password;
    private String queryTerm;
    private String lang;
    private String ignoreCase;
    /**
     * Only the four SearchType constants can be set here. Text reaches this field through
     * SearchType.fromString, which throws for unknown words.
     */
    private SearchType searchType;
    private String path;
    /**
     * Limited in the same way to the FieldsType constants names and all.
     */
    private FieldsType fields;
    private BigInteger pageSize;
    private BigInteger offset;
    private static TypeDesc typeDesc = type(_findTopics.class, SERVICE, "findTopics");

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

    public SearchType getSearchType() {
        return searchType;
    }

    public void setSearchType(SearchType searchType) {
        this.searchType = searchType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public FieldsType getFields() {
        return fields;
    }

    public void setFields(FieldsType fields) {
        this.fields = fields;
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
        // Runs after typeDesc is created; these calls fix the order of the field descriptors.
        element(typeDesc, SERVICE, "user", "string");
        element(typeDesc, SERVICE, "password", "string");
        element(typeDesc, SERVICE, "queryTerm", "string");
        element(typeDesc, SERVICE, "lang", "string");
        element(typeDesc, SERVICE, "ignoreCase", "string");
        // A null xsd type gives the element type {SERVICE}>searchType, the type under which the
        // stub registers the SearchType enumeration serializer. Renaming either one alone breaks
        // that link.
        element(typeDesc, SERVICE, "searchType", null);
        element(typeDesc, SERVICE, "path", "string");
        // Resolves to {SERVICE}>fields, the stub's FieldsType mapping.
        element(typeDesc, SERVICE, "fields", null);
        element(typeDesc, SERVICE, "pageSize", "integer");
        element(typeDesc, SERVICE, "offset", "integer");
    }
}
