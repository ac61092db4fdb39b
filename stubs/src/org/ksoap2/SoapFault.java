// Stand-in for ksoap2's SoapFault, the fault exception (not served): the service answered
// with a SOAP Fault; the message is its faultstring.
package org.ksoap2;

public class SoapFault extends Exception {
    public SoapFault(String faultstring) {
        super(faultstring);
    }
}
