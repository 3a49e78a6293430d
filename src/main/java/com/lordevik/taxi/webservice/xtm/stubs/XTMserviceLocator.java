package com.lordevik.taxi.webservice.xtm.stubs;

import java.net.URL;

import org.apache.axis.client.Service;

/**
 * Hands out the port of the XTM service at a given address.
 */
public class XTMserviceLocator extends Service {
    public XTMESoapPortType getXTMSoapPort(URL portAddress) {
        return new XTMSoapBindingStub(portAddress, this);
    }
}
