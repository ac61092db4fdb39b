// Stand-in for ksoap2's SoapPrimitive, the simple answer value (not served): the text of the result element.
package org.ksoap2.serialization;

public class SoapPrimitive {
    private final String text;

    SoapPrimitive(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
