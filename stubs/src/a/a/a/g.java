// Stand-in for the SOAP client library's request parameter (not served): a name, a value and a type.
package a.a.a;

public class g {
    String name;
    Object value;
    Class<?> type; // recorded only; .NET style writes no type attributes

    public g() {
    }

    public void a(String name) {
        this.name = name;
    }

    public void b(Object value) {
        this.value = value;
    }

    public void a(Class<?> type) {
        this.type = type;
    }
}
