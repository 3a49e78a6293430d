/*
 * Request bean of getPSI: credentials, an id and a distance, each an optional element in the
 * service namespace. The stub maps this class using the static typeDesc.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.axis.description.TypeDesc;

/**
 * Request bean of the getPSI operation, sent as the getPSI element.
 */
public class _getPSI implements Serializable {
    private String user;
    private String password;
    private String id;
    /**
     * xsd integer maps to BigInteger, so this side sets no size limit, and null is allowed because
     * the element is optional.
     */
    private BigInteger distance;
    private static TypeDesc typeDesc = type(_getPSI.class, SERVICE, "getPSI");

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigInteger getDistance() {
        return distance;
    }

    public void setDistance(BigInteger distance) {
        this.distance = distance;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        // Needs typeDesc already built; the call order is the descriptor order.
        element(typeDesc, SERVICE, "user", "string");
        element(typeDesc, SERVICE, "password", "string");
        element(typeDesc, SERVICE, "id", "string");
        element(typeDesc, SERVICE, "distance", "integer");
    }
}
