// Stand-in for the SOAP client library's HTTP transport (not served): POSTs an envelope to a URL
// and reads the answer into it.
package a.a.b;

import a.a.a.j;
import a.c.a.b;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class a_2 {
    private final String url;

    public a_2(String url) {
        this.url = url;
    }

    public void a(String soapAction, j envelope) throws IOException, b {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        con.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        try (OutputStream out = con.getOutputStream()) {
            out.write(envelope.toXml().getBytes(StandardCharsets.UTF_8));
        }
        int status = con.getResponseCode();
        InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
        if (in == null) {
            throw new IOException("HTTP " + status + " without a body from " + url);
        }
        try (in) {
            envelope.parse(in);
        }
    }
}
