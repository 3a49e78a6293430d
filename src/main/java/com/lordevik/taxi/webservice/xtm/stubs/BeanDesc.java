package com.lordevik.taxi.webservice.xtm.stubs;

import javax.xml.namespace.QName;

import org.apache.axis.description.AttributeDesc;
import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.FieldDesc;
import org.apache.axis.description.TypeDesc;

/**
 * Fills the static typeDesc of the stub beans. Each field travels as an optional element or as an
 * attribute named as the field; an element of a bean type has the anonymous type ">" + its name.
 */
public class BeanDesc {
    public static final String SERVICE = "http://xtm.example/service-xtm-2.0/xtm";
    public static final String XTM = "http://www.topicmaps.org/xtm/1.0/";
    public static final String XLINK = "http://www.w3.org/1999/xlink";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    /**
     * The descriptor of the bean written as the element name in namespace ns.
     */
    public static TypeDesc type(Class bean, String ns, String name) {
        TypeDesc typeDesc = new TypeDesc(bean);
        typeDesc.setXmlType(new QName(ns, ">" + name));
        return typeDesc;
    }

    /**
     * xsdType null means the element's own bean type; a repeating element needs indexed accessors
     * on the bean.
     */
    public static void element(TypeDesc typeDesc, String ns, String field, String xsdType) {
        ElementDesc elemField = new ElementDesc();
        elemField.setMinOccurs(0);
        add(typeDesc, elemField, ns, field, xsdType == null ? new QName(ns, ">" + field) : new QName(XSD, xsdType));
    }

    public static void attribute(TypeDesc typeDesc, String ns, String field, String xsdType) {
        add(typeDesc, new AttributeDesc(), ns, field, new QName(XSD, xsdType));
    }

    private static void add(TypeDesc typeDesc, FieldDesc desc, String ns, String field, QName xmlType) {
        desc.setFieldName(field);
        desc.setXmlName(new QName(ns, field));
        desc.setXmlType(xmlType);
        typeDesc.addFieldDesc(desc);
    }
}
