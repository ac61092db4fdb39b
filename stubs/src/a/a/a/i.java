// Stand-in for the SOAP client library's simple answer value (not served): the text of the result element.
package a.a.a;

public class i {
    private final String text;

    i(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
