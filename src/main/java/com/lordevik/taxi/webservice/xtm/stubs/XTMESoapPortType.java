/*
 * Declares the seven remote operations of the XTM service, each taking its request bean and
 * answering a _topicMapFragment; XTMSoapBindingStub implements them, and XTMserviceLocator hands
 * that stub out as this interface.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The operations of the XTM service; each answers a topicMapFragment.
 */
public interface XTMESoapPortType extends Remote {
    /**
     * Any transport or service fault reaches the caller as a RemoteException.
     */
    public _topicMapFragment findTopicsOp(_findTopics findTopics) throws RemoteException;

    public _topicMapFragment getPSIOp(_getPSI getPSI) throws RemoteException;

    public _topicMapFragment getTypesOp(_getTypes getTypes) throws RemoteException;

    public _topicMapFragment getSimilarTermsOp(_getSimilarTerms getSimilarTerms) throws RemoteException;

    public _topicMapFragment autoClassifyOp(_autoClassify autoClassify) throws RemoteException;

    public _topicMapFragment findEventsOp(_findEvents findEvents) throws RemoteException;

    public _topicMapFragment anniversaryOp(_anniversary anniversary) throws RemoteException;
}
