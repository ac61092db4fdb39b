// Stand-in for ksoap2's PropertyInfo, the request parameter (not served): a name, a value and a type.
package org.ksoap2.serialization;

public class PropertyInfo {
    String name;
    Object value;
    Object type; // recorded only; .NET style writes no type attributes

    public PropertyInfo() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
