/*
 * Holds one shared javax.xml DatatypeFactory, created once when the class initializes; a
 * configuration failure is rethrown and makes class initialization fail.
 */
package com.fasterxml.jackson.databind.ext;

import com.fasterxml.jackson.databind.deser.n_2;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

public abstract class a_2 extends n_2 {
    public static final DatatypeFactory a;

    static {
        try {
            a = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new RuntimeException(e);
        }
    }
}
