/*
 * Holds one XTM variant as a bean that Axis converts to and from XML: a parameters element, an
 * optional variantName, nested variants of the same type, and an id attribute. A static block
 * builds the shared TypeDesc that maps these fields to XML, and getSerializer and getDeserializer
 * pass it to Axis's bean serializer and deserializer. Because a variant can hold variants, equals
 * and hashCode recurse through the tree and use per-instance flags to stop when a reference leads
 * back to an object already being processed.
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

public class _variant implements Serializable{

    public _variant() {
        __equalsCalc = null;
        __hashCodeCalc = false;
    }

    public _parameters getParameters() {
        return parameters;
    }

    public void setParameters(_parameters parameters) {
        this.parameters = parameters;
    }

    public _variantName getVariantName() {
        return variantName;
    }

    public void setVariantName(_variantName variantName) {
        this.variantName = variantName;
    }

    public _variant[] getVariant() {
        return variant;
    }

    public void setVariant(_variant variant[]) {
        this.variant = variant;
    }

    /**
     * Throws NullPointerException if no variant array is set and ArrayIndexOutOfBoundsException
     * outside 0..length-1.
     */
    public _variant getVariant(int i) {
        return variant[i];
    }

    /**
     * Replaces a slot in the existing array and never resizes it.
     */
    public void setVariant(int i, _variant value) {
        variant[i] = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Synchronized so the in-progress field is touched by only one thread at a time on this
     * instance.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof _variant))
            return false;
        _variant other = (_variant)obj;
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        // __equalsCalc guards against endless recursion on cyclic object graphs
        if (__equalsCalc != null)
            return __equalsCalc == obj;
        __equalsCalc = obj;
        // parameters and variantName are compared with their own equals, while the child array
        // goes through Arrays.equals, which calls this method on each child; a child that points
        // back here hits the guard above.
        boolean _equals = (parameters == null && other.getParameters() == null || parameters != null && parameters.equals(other.getParameters())) && (variantName == null && other.getVariantName() == null || variantName != null && variantName.equals(other.getVariantName())) && (variant == null && other.getVariant() == null || variant != null && Arrays.equals(variant, other.getVariant())) && (id == null && other.getId() == null || id != null && id.equals(other.getId()));
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        // __hashCodeCalc guards against endless recursion on cyclic object graphs
        if (__hashCodeCalc)
            return 0;
        // Set before visiting the children, so a child that leads back to this object gets 0 from
        // the early return.
        __hashCodeCalc = true;
        // Starts at 1 and adds each part present. For example, parameters hashing 10, no name,
        // children hashing 3 and 4, and an id hashing 20 give 1+10+3+4+20 = 38.
        int hash = 1;
        if (getParameters() != null)
            hash += getParameters().hashCode();
        if (getVariantName() != null)
            hash += getVariantName().hashCode();
        if (getVariant() != null) {
            for (int i = 0; i < Array.getLength(getVariant()); i++) {
                Object obj = Array.get(getVariant(), i);
                // Null slots and nested arrays are skipped.
                if (obj != null && !obj.getClass().isArray())
                    hash += obj.hashCode();
            }
        }
        if (getId() != null)
            hash += getId().hashCode();
        // Cleared so the next call hashes fully again.
        __hashCodeCalc = false;
        return hash;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    public static Serializer getSerializer(String mechanismType, Class javaType, QName xmlType) {
        // mechanismType is not used; a new serializer wraps the shared descriptor on each call.
        return new BeanSerializer(javaType, xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(String mechanismType, Class javaType, QName xmlType) {
        return new BeanDeserializer(javaType, xmlType, typeDesc);
    }

    private _parameters parameters;
    private _variantName variantName;
    /**
     * Child variants of the same type, forming a tree; a null array and an empty array differ for
     * equals.
     */
    private _variant variant[];
    private String id;
    /**
     * Non-null only while equals on this instance is running; it holds the object being compared.
     */
    private Object __equalsCalc;
    private boolean __hashCodeCalc;
    private static TypeDesc typeDesc;

    static  {
        // Runs once when the class loads; field names must match the bean properties the
        // serializer reads and writes.
        typeDesc = new TypeDesc(_variant.class);
        typeDesc.setXmlType(new QName("http://www.topicmaps.org/xtm/1.0/", ">variant"));
        AttributeDesc attrField = new AttributeDesc();
        attrField.setFieldName("id");
        attrField.setXmlName(new QName("", "id"));
        attrField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(attrField);
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("parameters");
        elemField.setXmlName(new QName("http://www.topicmaps.org/xtm/1.0/", "parameters"));
        elemField.setXmlType(new QName("http://www.topicmaps.org/xtm/1.0/", ">parameters"));
        // Unlike the other two elements, parameters gets no minOccurs 0, so its minimum stays at
        // the ElementDesc default.
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("variantName");
        elemField.setXmlName(new QName("http://www.topicmaps.org/xtm/1.0/", "variantName"));
        elemField.setXmlType(new QName("http://www.topicmaps.org/xtm/1.0/", ">variantName"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("variant");
        elemField.setXmlName(new QName("http://www.topicmaps.org/xtm/1.0/", "variant"));
        // The child element uses the same XML type as the variant itself, so each nested variant
        // is described by this same descriptor.
        elemField.setXmlType(new QName("http://www.topicmaps.org/xtm/1.0/", ">variant"));
        elemField.setMinOccurs(0);
        typeDesc.addFieldDesc(elemField);
    }
}
