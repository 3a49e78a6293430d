/*
 * Paging data of an answer, held as three unbounded integers: the total size, the page size and
 * the offset. They are written as attributes of listExcerpt, not as child elements.
 */
package com.lordevik.taxi.webservice.xtm.stubs;

import static com.lordevik.taxi.webservice.xtm.stubs.BeanDesc.*;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.axis.description.TypeDesc;

/**
 * Which part of all matches an answer holds.
 */
public class _topicMapFragment_listExcerpt implements Serializable {
    private BigInteger totalSize;
    private BigInteger pageSize;
    private BigInteger offset;
    private static TypeDesc typeDesc = type(_topicMapFragment_listExcerpt.class, SERVICE, "listExcerpt");

    public BigInteger getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(BigInteger totalSize) {
        this.totalSize = totalSize;
    }

    public BigInteger getPageSize() {
        return pageSize;
    }

    public void setPageSize(BigInteger pageSize) {
        this.pageSize = pageSize;
    }

    public BigInteger getOffset() {
        return offset;
    }

    public void setOffset(BigInteger offset) {
        this.offset = offset;
    }

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    static {
        // The empty namespace makes the attributes unqualified, so they appear as plain totalSize,
        // pageSize and offset. Unlike the element descriptors, these attribute descriptors set no
        // minOccurs.
        attribute(typeDesc, "", "totalSize", "integer");
        attribute(typeDesc, "", "pageSize", "integer");
        attribute(typeDesc, "", "offset", "integer");
    }
}
