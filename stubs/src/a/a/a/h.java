// Stand-in for the SOAP client library's request object (not served): a method name in a namespace
// and its parameters, in order.
package a.a.a;

import java.util.ArrayList;
import java.util.List;

public class h {
    final String namespace;
    final String name;
    final List<g> params = new ArrayList<>();

    public h(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public void a(g param) {
        params.add(param);
    }
}
