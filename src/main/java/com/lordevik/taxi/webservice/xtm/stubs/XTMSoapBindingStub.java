/*
 * Sends each operation of XTMESoapPortType as a document/literal SOAP 1.1 request through Axis and
 * reads a _topicMapFragment back. Each public method only names its request element and passes the
 * bean to invoke. invoke builds a new operation description and Call for every request and
 * registers serializers for all beans and both enumerations. The only state is the endpoint and
 * service stored by the constructor.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisEngine;
import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.encoding.ser.SimpleDeserializerFactory;
import org.apache.axis.encoding.ser.SimpleSerializerFactory;
import org.apache.axis.soap.SOAPConstants;

import com.lordevik.taxi.webservice.xtm.stubs.xtm.*;

/**
 * Document/literal binding of the XTM service: each operation sends its request bean as one
 * element named as the bean without its underscore and reads the topicMapFragment answer.
 */
public class XTMSoapBindingStub extends Stub implements XTMESoapPortType {
    /**
     * The beans that a call writes or reads; each names its xml type in its typeDesc.
     */
    private static final Class[] beans = { _findTopics.class, _getPSI.class, _getTypes.class,
            _getSimilarTerms.class, _autoClassify.class, _findEvents.class, _anniversary.class,
            _topicMapFragment.class, _topicMapFragment_listExcerpt.class, _topicMapFragment_indexedDocument.class,
            _topicMap.class, _topic.class, _baseName.class, _scope.class, _instanceOf.class, _occurrence.class,
            _subjectIdentity.class, _topicRef.class, _subjectIndicatorRef.class, _resourceRef.class,
            _association.class, _member.class, _roleSpec.class, _parameters.class, _variant.class,
            _variantName.class };

    /**
     * The endpoint goes into the Stub's cachedEndpoint, which invoke sets as the address of every
     * call.
     */
    public XTMSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }

    public _topicMapFragment findTopicsOp(_findTopics findTopics) throws RemoteException {
        return invoke("findTopics", findTopics);
    }

    public _topicMapFragment getPSIOp(_getPSI getPSI) throws RemoteException {
        return invoke("getPSI", getPSI);
    }

    public _topicMapFragment getTypesOp(_getTypes getTypes) throws RemoteException {
        return invoke("getTypes", getTypes);
    }

    public _topicMapFragment getSimilarTermsOp(_getSimilarTerms getSimilarTerms) throws RemoteException {
        return invoke("getSimilarTerms", getSimilarTerms);
    }

    public _topicMapFragment autoClassifyOp(_autoClassify autoClassify) throws RemoteException {
        return invoke("autoClassify", autoClassify);
    }

    public _topicMapFragment findEventsOp(_findEvents findEvents) throws RemoteException {
        return invoke("findEvents", findEvents);
    }

    public _topicMapFragment anniversaryOp(_anniversary anniversary) throws RemoteException {
        return invoke("anniversary", anniversary);
    }

    /**
     * For element "findTopics" the operation is findTopicsOp, and the one parameter is written as
     * {SERVICE}findTopics of type {SERVICE}>findTopics, the xml type _findTopics gives itself. The
     * answer is read from {SERVICE}topicMapFragment.
     */
    private _topicMapFragment invoke(String element, Object request) throws RemoteException {
        OperationDesc oper = new OperationDesc();
        oper.setName(element + "Op");
        oper.addParameter(new ParameterDesc(new QName(SERVICE, element), ParameterDesc.IN,
                new QName(SERVICE, ">" + element), request.getClass(), false, false));
        // The return type is taken from the bean's own descriptor, so it stays equal to the type
        // registered for _topicMapFragment in the loop below.
        oper.setReturnType(_topicMapFragment.getTypeDesc().getXmlType());
        oper.setReturnClass(_topicMapFragment.class);
        oper.setReturnQName(new QName(SERVICE, "topicMapFragment"));
        oper.setStyle(Style.DOCUMENT);
        oper.setUse(Use.LITERAL);
        Call call;
        try {
            call = _createCall();
        }
        catch (ServiceException e) {
            // AxisFault is a RemoteException, so a failure to create the call fits the method's
            // throws clause.
            throw new AxisFault("cannot create the call", e);
        }
        call.setTargetEndpointAddress(cachedEndpoint);
        call.setOperation(oper);
        call.setUseSOAPAction(true);
        call.setSOAPActionURI("");
        call.setEncodingStyle(null);
        // Literal use means no encoding style, no xsi:type attributes and no multi-reference
        // elements, so each bean is written inline.
        call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
        call.setProperty(AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        call.setOperationName(new QName("", element + "Op"));
        // Each bean is mapped under the xml type of its own typeDesc, so every listed class needs
        // a descriptor with an xml type. The null-type element descriptors of the beans resolve
        // through these registrations.
        for (int i = 0; i < beans.length; i++) {
            call.registerTypeMapping(beans[i], TypeDesc.getTypeDescForClass(beans[i]).getXmlType(),
                    BeanSerializerFactory.class, BeanDeserializerFactory.class, false);
        }
        // Both enumerations are written as their string values; {SERVICE}>searchType and
        // {SERVICE}>fields are exactly the types _findTopics declares for its searchType and
        // fields elements.
        call.registerTypeMapping(SearchType.class, new QName(SERVICE, ">searchType"),
                EnumSerializerFactory.class, EnumDeserializerFactory.class, false);
        call.registerTypeMapping(FieldsType.class, new QName(SERVICE, ">fields"),
                EnumSerializerFactory.class, EnumDeserializerFactory.class, false);
        call.registerTypeMapping(_resourceData.class, new QName(XTM, ">resourceData"),
                SimpleSerializerFactory.class, SimpleDeserializerFactory.class, false);
        // The request bean is the only argument; the cast matches the return class set on the
        // operation.
        return (_topicMapFragment) call.invoke(new Object[] { request });
    }
}
