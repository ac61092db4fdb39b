// Stand-in for ksoap2's SoapEnvelope (not served): the SOAP version constant the tasks pass.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
}
