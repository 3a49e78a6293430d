/*
 * Answer bean shared by every operation: paging data, the request parameters as text, an indexed
 * document and a topic map, each optional. Its type {SERVICE}>topicMapFragment is also the return
 * type the stub declares. The nested beans are found through their own registered types.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

import com.lordevik.taxi.webservice.xtm.stubs.xtm._topicMap;

/**
 * The answer of every operation: the topics found and what the service tells about the request.
 */
public class _topicMapFragment implements Serializable {
    private _topicMapFragment_listExcerpt listExcerpt;
    private String requestParameters;
    private _topicMapFragment_indexedDocument indexedDocument;
    private _topicMap topicMap;
    private static TypeDesc typeDesc = type(_topicMapFragment.class, SERVICE, "topicMapFragment");

    public _topicMapFragment_listExcerpt getListExcerpt() {
        return listExcerpt;
    }

    public void setListExcerpt(_topicMapFragment_listExcerpt listExcerpt) {
        this.listExcerpt = listExcerpt;
    }

    public String getRequestParameters() {
        return requestParameters;
    }

    public void setRequestParameters(String requestParameters) {
        this.requestParameters = requestParameters;
    }

    public _topicMapFragment_indexedDocument getIndexedDocument() {
        return indexedDocument;
    }

    public void setIndexedDocument(_topicMapFragment_indexedDocument indexedDocument) {
        this.indexedDocument = indexedDocument;
    }

    public _topicMap getTopicMap() {
        return topicMap;
    }

    public void setTopicMap(_topicMap topicMap) {
        this.topicMap = topicMap;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        // A null xsd type yields {SERVICE}>listExcerpt, the type _topicMapFragment_listExcerpt
        // gives itself, so the stub's registration of that bean reads this element. The same holds
        // for indexedDocument.
        element(typeDesc, SERVICE, "listExcerpt", null);
        element(typeDesc, SERVICE, "requestParameters", "string");
        element(typeDesc, SERVICE, "indexedDocument", null);
        // Unlike the others, topicMap lives in the XTM namespace, both as the element name and as
        // the type {XTM}>topicMap.
        element(typeDesc, XTM, "topicMap", null);
    }
}
