package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Bean for the XTM topic element; a topic is known by its id.
 */
public class _topic implements Serializable {
    private String id;
    private _instanceOf[] instanceOf;
    private _subjectIdentity subjectIdentity;
    private _baseName[] baseName;
    private _occurrence[] occurrence;
    private static TypeDesc typeDesc = type(_topic.class, XTM, "topic");

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public _instanceOf[] getInstanceOf() {
        return instanceOf;
    }

    public void setInstanceOf(_instanceOf[] instanceOf) {
        this.instanceOf = instanceOf;
    }

    public _instanceOf getInstanceOf(int i) {
        return instanceOf[i];
    }

    public void setInstanceOf(int i, _instanceOf value) {
        instanceOf[i] = value;
    }

    public _subjectIdentity getSubjectIdentity() {
        return subjectIdentity;
    }

    public void setSubjectIdentity(_subjectIdentity subjectIdentity) {
        this.subjectIdentity = subjectIdentity;
    }

    public _baseName[] getBaseName() {
        return baseName;
    }

    public void setBaseName(_baseName[] baseName) {
        this.baseName = baseName;
    }

    public _baseName getBaseName(int i) {
        return baseName[i];
    }

    public void setBaseName(int i, _baseName value) {
        baseName[i] = value;
    }

    public _occurrence[] getOccurrence() {
        return occurrence;
    }

    public void setOccurrence(_occurrence[] occurrence) {
        this.occurrence = occurrence;
    }

    public _occurrence getOccurrence(int i) {
        return occurrence[i];
    }

    public void setOccurrence(int i, _occurrence value) {
        occurrence[i] = value;
    }

    /**
     * Topics are equal when their ids are, so topics from two answers can be compared in sets.
     */
    public boolean equals(Object obj) {
        return obj instanceof _topic && String.valueOf(id).equals(String.valueOf(((_topic) obj).getId()));
    }

    public int hashCode() {
        return String.valueOf(id).hashCode();
    }

    public String toString() {
        return id;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        attribute(typeDesc, "", "id", "string");
        element(typeDesc, XTM, "instanceOf", null);
        element(typeDesc, XTM, "subjectIdentity", null);
        element(typeDesc, XTM, "baseName", null);
        element(typeDesc, XTM, "occurrence", null);
    }
}
