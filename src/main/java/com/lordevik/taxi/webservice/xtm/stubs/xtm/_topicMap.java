/*
 * Holds one XTM topic map as a bean that Apache Axis converts to and from XML: three arrays of
 * child elements (topics, associations, merge maps) and an id attribute. The static block builds
 * one TypeDesc when the class loads, mapping each field to its qualified XML name and type.
 * getSerializer and getDeserializer pass that same descriptor to Axis's bean serializer and
 * deserializer. equals and hashCode work by value over all four fields, with per-instance flags
 * that stop the recursion when a reference leads back to this object.
 */
package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Arrays;

import javax.xml.namespace.QName;

import org.apache.axis.description.AttributeDesc;
import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

public class _topicMap
implements Serializable {
    /**
     * Null and an empty array are different states here: equals matches a null array only with
     * another null array, while hashCode adds nothing for either.
     */
    private _topic[] topic;
    private _association[] association;
    private _mergeMap[] mergeMap;
    private String id;
    /**
     * Holds the object being compared while equals runs; a non-null value means an equals call on
     * this instance is already in progress further up the stack.
     */
    private Object __equalsCalc;
    private boolean __hashCodeCalc;
    /**
     * Shared by all instances and filled once by the static block below.
     */
    private static TypeDesc typeDesc;

    public _topicMap() {
        this.__equalsCalc = null;
        this.__hashCodeCalc = false;
    }

    public _topic[] getTopic() {
        return this.topic;
    }

    public void setTopic(_topic[] topic) {
        this.topic = topic;
    }

    /**
     * Indexed form of the array property; throws NullPointerException if the array was never set
     * and ArrayIndexOutOfBoundsException outside 0..length-1.
     */
    public _topic getTopic(int n) {
        return this.topic[n];
    }

    /**
     * Writes into the existing array in place and never grows it, so the array must already be
     * allocated with enough length.
     */
    public void setTopic(int n, _topic value) {
        this.topic[n] = value;
    }

    public _association[] getAssociation() {
        return this.association;
    }

    public void setAssociation(_association[] association) {
        this.association = association;
    }

    public _association getAssociation(int n) {
        return this.association[n];
    }

    public void setAssociation(int n, _association value) {
        this.association[n] = value;
    }

    public _mergeMap[] getMergeMap() {
        return this.mergeMap;
    }

    public void setMergeMap(_mergeMap[] mergeMap) {
        this.mergeMap = mergeMap;
    }

    public _mergeMap getMergeMap(int n) {
        return this.mergeMap[n];
    }

    public void setMergeMap(int n, _mergeMap value) {
        this.mergeMap[n] = value;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Synchronized so only one thread at a time reads and writes this instance's in-progress
     * field.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof _topicMap)) {
            return false;
        }
        _topicMap other = (_topicMap) obj;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // __equalsCalc guards against endless recursion on cyclic object graphs
        if (this.__equalsCalc != null) {
            // A re-entrant call returns true only when it compares against the same object as the
            // outer call, so a cycle such as A to B to A is settled by the outer comparison.
            return this.__equalsCalc == obj;
        }
        this.__equalsCalc = obj;
        // Each field matches when both sides are null or this side's value equals the other's;
        // Arrays.equals compares element by element in order with each element's equals, so nested
        // objects may call back into this method.
        boolean _equals = (this.topic == null && other.getTopic() == null
                || this.topic != null && Arrays.equals(this.topic, other.getTopic()))
                && (this.association == null && other.getAssociation() == null
                || this.association != null && Arrays.equals(this.association, other.getAssociation()))
                && (this.mergeMap == null && other.getMergeMap() == null
                || this.mergeMap != null && Arrays.equals(this.mergeMap, other.getMergeMap()))
                && (this.id == null && other.getId() == null
                || this.id != null && this.id.equals(other.getId()));
        // Reset so the next top-level comparison is not taken for a re-entrant one.
        this.__equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        // __hashCodeCalc guards against endless recursion on cyclic object graphs
        if (this.__hashCodeCalc) {
            // A re-entrant call returns 0, so an object reached through a cycle adds nothing to
            // the outer sum.
            return 0;
        }
        this.__hashCodeCalc = true;
        // Starts at 1 and adds each non-null element's hash. For example, topics hashing 5 and 7
        // give 1+5+7 = 13 in either order, plus the id's hash if it is set.
        int _hashCode = 1;
        if (this.getTopic() != null) {
            for (int i = 0; i < Array.getLength(this.getTopic()); i++) {
                Object obj = Array.get(this.getTopic(), i);
                // Null slots and nested arrays are skipped rather than hashed.
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (this.getAssociation() != null) {
            for (int i = 0; i < Array.getLength(this.getAssociation()); i++) {
                Object obj = Array.get(this.getAssociation(), i);
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (this.getMergeMap() != null) {
            for (int i = 0; i < Array.getLength(this.getMergeMap()); i++) {
                Object obj = Array.get(this.getMergeMap(), i);
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (this.getId() != null) {
            _hashCode += this.getId().hashCode();
        }
        // Cleared so later calls compute a full hash again.
        this.__hashCodeCalc = false;
        return _hashCode;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    public static Serializer getSerializer(String mechanismType, Class javaType, QName xmlType) {
        // mechanismType is not used; each call builds a new serializer around the shared static
        // descriptor.
        return new BeanSerializer(javaType, xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(String mechanismType, Class javaType, QName xmlType) {
        return new BeanDeserializer(javaType, xmlType, typeDesc);
    }

    static {
        // The field names given below must match the bean property names, because the bean
        // serializer reaches values through those properties.
        typeDesc = new TypeDesc(_topicMap.class);
        typeDesc.setXmlType(new QName("http://www.topicmaps.org/xtm/1.0/", ">topicMap"));
        // id is written as an unqualified XML attribute of schema type string rather than as a
        // child element.
        AttributeDesc attributeDesc = new AttributeDesc();
        attributeDesc.setFieldName("id");
        attributeDesc.setXmlName(new QName("", "id"));
        attributeDesc.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(attributeDesc);
        ElementDesc elementDesc = new ElementDesc();
        elementDesc.setFieldName("topic");
        elementDesc.setXmlName(new QName("http://www.topicmaps.org/xtm/1.0/", "topic"));
        elementDesc.setXmlType(new QName("http://www.topicmaps.org/xtm/1.0/", ">topic"));
        // minOccurs 0 lets a topic map carry no topic elements at all; association and mergeMap
        // below are set the same way.
        elementDesc.setMinOccurs(0);
        typeDesc.addFieldDesc(elementDesc);
        elementDesc = new ElementDesc();
        elementDesc.setFieldName("association");
        elementDesc.setXmlName(new QName("http://www.topicmaps.org/xtm/1.0/", "association"));
        elementDesc.setXmlType(new QName("http://www.topicmaps.org/xtm/1.0/", ">association"));
        elementDesc.setMinOccurs(0);
        typeDesc.addFieldDesc(elementDesc);
        elementDesc = new ElementDesc();
        elementDesc.setFieldName("mergeMap");
        elementDesc.setXmlName(new QName("http://www.topicmaps.org/xtm/1.0/", "mergeMap"));
        elementDesc.setXmlType(new QName("http://www.topicmaps.org/xtm/1.0/", ">mergeMap"));
        elementDesc.setMinOccurs(0);
        typeDesc.addFieldDesc(elementDesc);
    }
}
