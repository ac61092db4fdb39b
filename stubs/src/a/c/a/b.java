// Stand-in for the XML parse exception the SOAP client library throws (not served):
// the answer was not well-formed XML.
package a.c.a;

public class b extends Exception {
    public b(String message, Throwable cause) {
        super(message, cause);
    }
}
