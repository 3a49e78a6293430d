package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Bean for the XTM parameters element: the context in which a variant holds.
 */
public class _parameters implements Serializable {
    private _topicRef[] topicRef;
    private _subjectIndicatorRef[] subjectIndicatorRef;
    private static TypeDesc typeDesc = type(_parameters.class, XTM, "parameters");

    public _topicRef[] getTopicRef() {
        return topicRef;
    }

    public void setTopicRef(_topicRef[] topicRef) {
        this.topicRef = topicRef;
    }

    public _topicRef getTopicRef(int i) {
        return topicRef[i];
    }

    public void setTopicRef(int i, _topicRef value) {
        topicRef[i] = value;
    }

    public _subjectIndicatorRef[] getSubjectIndicatorRef() {
        return subjectIndicatorRef;
    }

    public void setSubjectIndicatorRef(_subjectIndicatorRef[] subjectIndicatorRef) {
        this.subjectIndicatorRef = subjectIndicatorRef;
    }

    public _subjectIndicatorRef getSubjectIndicatorRef(int i) {
        return subjectIndicatorRef[i];
    }

    public void setSubjectIndicatorRef(int i, _subjectIndicatorRef value) {
        subjectIndicatorRef[i] = value;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        element(typeDesc, XTM, "topicRef", null);
        element(typeDesc, XTM, "subjectIndicatorRef", null);
    }
}
