/*
 * Request bean of anniversary: credentials and a reference date, each an optional string element
 * in the service namespace, described to Axis by the static typeDesc.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;

import org.apache.axis.description.TypeDesc;

/**
 * Request bean of the anniversary operation, sent as the anniversary element.
 */
public class _anniversary implements Serializable {
    private String user;
    private String password;
    private String refDate;
    private static TypeDesc typeDesc = type(_anniversary.class, SERVICE, "anniversary");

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

    public String getRefDate() {
        return refDate;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        // Runs after the typeDesc initializer above, which it needs. The call order gives the
        // order of the field descriptors. refDate is passed as text; nothing here checks its date
        // format.
        element(typeDesc, SERVICE, "user", "string");
        element(typeDesc, SERVICE, "password", "string");
        element(typeDesc, SERVICE, "refDate", "string");
    }
}
