package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Bean for the XTM instanceOf element: the type of its parent.
 */
public class _instanceOf implements Serializable {
    private _topicRef topicRef;
    private _subjectIndicatorRef subjectIndicatorRef;
    private static TypeDesc typeDesc = type(_instanceOf.class, XTM, "instanceOf");

    public _topicRef getTopicRef() {
        return topicRef;
    }

    public void setTopicRef(_topicRef topicRef) {
        this.topicRef = topicRef;
    }

    public _subjectIndicatorRef getSubjectIndicatorRef() {
        return subjectIndicatorRef;
    }

    public void setSubjectIndicatorRef(_subjectIndicatorRef subjectIndicatorRef) {
        this.subjectIndicatorRef = subjectIndicatorRef;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        element(typeDesc, XTM, "topicRef", null);
        element(typeDesc, XTM, "subjectIndicatorRef", null);
    }
}
