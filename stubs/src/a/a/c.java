// Stand-in for the SOAP client library's fault exception (not served): the service answered
// with a SOAP Fault; the message is its faultstring.
package a.a;

public class c extends Exception {
    public c(String faultstring) {
        super(faultstring);
    }
}
