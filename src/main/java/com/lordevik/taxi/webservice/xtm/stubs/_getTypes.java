/*
 * Request bean of getTypes, which carries only the credentials as two optional string elements of
 * the service namespace. The stub maps it under its typeDesc type {SERVICE}>getTypes.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Request bean of the getTypes operation, sent as the getTypes element.
 */
public class _getTypes implements Serializable {
    private String user;
    private String password;
    private static TypeDesc typeDesc = type(_getTypes.class, SERVICE, "getTypes");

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

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        // Must run after typeDesc is assigned; the call order gives the descriptor order.
        element(typeDesc, SERVICE, "user", "string");
        element(typeDesc, SERVICE, "password", "string");
    }
}
