package com.lordevik.taxi.webservice.xtm.stubs.xtm;

import java.io.Serializable;

/**
 * Bean for the XTM mergeMap element, which _topicMap names and nothing reads.
 */
public class _mergeMap implements Serializable {
}
